/*
 * Binds a NavController into a two-argument callable that forwards classId and className, in that
 * order, to the navigateFlowerInfo extension, for callers that expect a (String, String) lambda.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import xykj.lvzhi.ui.flower.navigation.navigateFlowerInfo

/**
 * Arity 2 must agree with Function2 and with the two String parameters in the descriptor.
 */
internal class NavigateFlowerInfoRef66(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    // 顶层函数所在的文件类
    Class.forName("xykj.lvzhi.ui.flower.navigation.FlowerNavigationKt"),
    "navigateFlowerInfo",
    "navigateFlowerInfo(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;)V",
    1
  ),
  Function2<@ParameterName(name = "classId") String, @ParameterName(name = "className") String, Any?> {
  override fun invoke(classId: String, className: String) {
    (receiver as NavController).navigateFlowerInfo(classId, className)
  }
}
