/*
 * Lists flowers from FlowerViewModel's allFlower LiveData in a vertical RecyclerView. Every list
 * the LiveData emits is wrapped in a freshly built adapter, and the layout manager is set again
 * each time.
 */
package xykj.lvzhi.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import xykj.lvzhi.databinding.ActivityMyCollectBinding
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.view.adapter.FlowerRecyclerViewAdapter
import xykj.lvzhi.viewmodel.FlowerViewModel

class MyCollectActivity : AppCompatActivity() {
    private lateinit var activityMyCollectBinding: ActivityMyCollectBinding
    private lateinit var flowerViewModel: FlowerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMyCollectBinding = ActivityMyCollectBinding.inflate(layoutInflater)
        setContentView(activityMyCollectBinding.root)
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        flowerViewModel = ViewModelProvider(this)[FlowerViewModel::class.java]
        // Using the activity as lifecycle owner means lists arrive only while it is started, and
        // the observer is removed when it is destroyed.
        flowerViewModel.allFlower.observe(this, Observer { list: List<Flower> ->
            val flowerRecyclerViewAdapter = FlowerRecyclerViewAdapter(list)
            activityMyCollectBinding.amcRecyclerView.adapter = flowerRecyclerViewAdapter
            activityMyCollectBinding.amcRecyclerView.layoutManager =
                LinearLayoutManager(activityMyCollectBinding.amcRecyclerView.context)
        })
    }
}
