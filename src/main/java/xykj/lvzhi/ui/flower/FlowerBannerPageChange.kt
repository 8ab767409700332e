package xykj.lvzhi.ui.flower

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeConsumed

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlin.jvm.internal.Ref

/**
 * Loops until a pointer change arrives with its position already consumed. Records the page on
 * press and, on release, flips executeChangePage if the page has not changed and there is more
 * than one page.
 */
@OptIn(ExperimentalPagerApi::class)
suspend fun AwaitPointerEventScope.awaitFlowerBannerPageChange(
		currentPageIndex: Ref.IntRef,
		pagerState: PagerState,
		executeChangePage: MutableState<Boolean>
) {
	// The Initial pass sees events before child handlers, so a tap is noticed even if a child
	// consumes it later.
	var event = awaitPointerEvent(pass = PointerEventPass.Initial)
	while (true) {
		// Throws if an event carries no changes; only the first pointer is tracked.
		val pointerInputChange =
				event.changes.firstOrNull()!!
				
		// Next pointer event will let us check
		// a gesture passed was already consumed before or not.
		val canceled = pointerInputChange.positionChangeConsumed()
		
		if (canceled) {
			// this isn't our gesture we can't detect swipe
			break
		}
		if (pointerInputChange.changedToDownIgnoreConsumed()) {
			currentPageIndex.element = pagerState.currentPage
		} else if (pointerInputChange.changedToUpIgnoreConsumed()) {
			val targetPage = pagerState.targetPage
			// A swipe that changed the page leaves currentPage or targetPage different from the value
			// stored on press, so only a tap toggles the flag.
			if (currentPageIndex.element == pagerState.currentPage &&
					currentPageIndex.element == targetPage &&
					pagerState.pageCount > 1) {
				executeChangePage.value =
						!executeChangePage.value
			}
		}
		
		event = awaitPointerEvent(pass = PointerEventPass.Initial)
	}
}
