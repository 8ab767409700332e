/*
 * Shows the user's MyLzhh entries from MyLzhhViewModel in a vertical RecyclerView, rebuilding the
 * adapter each time the LiveData emits. Pull-to-refresh only hides its spinner, and addMyLzhh
 * opens AddMyLzhhActivity to create an entry.
 */
package xykj.lvzhi.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import xykj.lvzhi.databinding.ActivityMyLzhhBinding
import xykj.lvzhi.model.entity.MyLzhh
import xykj.lvzhi.view.adapter.MyLzhhAdapter
import xykj.lvzhi.viewmodel.MyLzhhViewModel

class MyLzhhActivity : AppCompatActivity() {
    private lateinit var activityMyLzhhBinding: ActivityMyLzhhBinding
    /**
     * Created lazily on its first read, which is the observe call in onCreate.
     */
    private val myLzhhViewModel: MyLzhhViewModel by lazy { ViewModelProvider(this)[MyLzhhViewModel::class.java] }
    /**
     * Assigned only inside the observer, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myLzhhAdapter: MyLzhhAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMyLzhhBinding = ActivityMyLzhhBinding.inflate(layoutInflater)
        setContentView(activityMyLzhhBinding.root)
        myLzhhViewModel.allMyLzhh.observe(this, Observer { it: List<MyLzhh> ->
            myLzhhAdapter = MyLzhhAdapter(it)
            activityMyLzhhBinding.amlRecyclerView.adapter = myLzhhAdapter
            activityMyLzhhBinding.amlRecyclerView.layoutManager =
                LinearLayoutManager(activityMyLzhhBinding.amlRecyclerView.context)
        })
        // Swiping does not reload anything; the indicator is cleared at once, and new data comes
        // only through the allMyLzhh observer.
        activityMyLzhhBinding.amlSwipeRefreshLayout.setOnRefreshListener {
            activityMyLzhhBinding.amlSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The View parameter matches the signature a layout onClick attribute requires.
     */
    fun addMyLzhh(view: View) {
        startActivity(Intent(this, AddMyLzhhActivity::class.java))
    }
}
