/*
 * Holds a FlowerDetails value in LiveData for observers, with a suspend entry point taking a
 * flower ID.
 */
package xykj.lvzhi.viewmodel

import androidx.lifecycle.MutableLiveData
import xykj.lvzhi.model.entity.FlowerDetails

class FlowerDetailsViewModel : BaseViewModel(){


    private val _flowerDetails = MutableLiveData<FlowerDetails>()

    /**
     * Refers to the same object as _flowerDetails, so both feed the same observers.
     */
    val flowerDetails: MutableLiveData<FlowerDetails> = _flowerDetails
    suspend fun getFlowerDetailsByFlowerId(flowerId: String){





    }



}
