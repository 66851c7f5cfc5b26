/*
 * Turns screen inputs into one-shot events. The skip time and subscribe taps are wrapped in
 * SingleEvent and published on private MutableLiveData, which PaymentActivity sees as read-only
 * LiveData.
 */
package com.pellanor.minecraftmod.ui.component.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellanor.minecraftmod.ui.base.BaseViewModel
import com.pellanor.minecraftmod.utils.SingleEvent
import javax.inject.Inject

class PaymentViewModel @Inject constructor() : BaseViewModel() {

    private val subscriptionLiveDataPrivate = MutableLiveData<SingleEvent<Any>>()
    val subscriptionLiveData: LiveData<SingleEvent<Any>>
        get() = subscriptionLiveDataPrivate

    private val showCountDownTimeLiveDataPrivate =  MutableLiveData<SingleEvent<Int>>()
    val showCountDownTimeLiveData: LiveData<SingleEvent<Int>>
        get() = showCountDownTimeLiveDataPrivate

    fun initIntentData(skipTime: Int){
        // Assigning value needs the main thread; the activity calls this from onCreate.
        showCountDownTimeLiveDataPrivate.value = SingleEvent(skipTime)
    }

    fun subscription(){
        // The true payload is only a trigger; the activity's handler ignores it.
        subscriptionLiveDataPrivate.value = SingleEvent(true)
    }
}
