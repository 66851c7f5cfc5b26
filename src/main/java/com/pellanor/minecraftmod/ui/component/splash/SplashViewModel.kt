/*
 * Decides at startup whether the user goes to the main screen or the payment screen. It requests
 * IP info and then the remote config. When the config lists the user's country code, it runs a
 * billing check through InAppUtils with the activity given by addActivity. Otherwise it emits the
 * main-screen event. Each outcome is published through a private MutableLiveData that is exposed
 * as read-only LiveData.
 */
package com.pellanor.minecraftmod.ui.component.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellanor.minecraftmod.data.DataRepository
import com.pellanor.minecraftmod.ui.base.BaseViewModel
import com.pellanor.minecraftmod.utils.SingleEvent
import com.pellanor.minecraftmod.utils.inapp.InAppUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(private val dataRepository: DataRepository) :
    BaseViewModel() {
    /**
     * Set by addActivity and handed to InAppUtils.configPurchase when billing starts.
     */
    private var activity: SplashActivity? = null

    private val navigateToMainScreenPrivate: MutableLiveData<SingleEvent<Any>> = MutableLiveData()
    val navigateToMainScreen: LiveData<SingleEvent<Any>>
        get() = navigateToMainScreenPrivate

    private val navigateToPaymentScreenPrivate: MutableLiveData<SingleEvent<Int>> = MutableLiveData()
    val navigateToPaymentScreen: LiveData<SingleEvent<Int>>
        get() = navigateToPaymentScreenPrivate

    init {
        viewModelScope.launch {
            // The config request sits inside the IP collector, so every IP info emission triggers
            // a new config request.
            dataRepository.requestIpInfo().collect { ipInfo ->
                dataRepository.requestMCPEConfig().collect { config ->
                    config.data?.config?.let { data ->
                        data.countries?.let {
                            if (it.contains(ipInfo.data?.countryCode)) {
                                billing(data.timeSkip)
                                // Leaves only the config lambda for this emission, which skips the
                                // main-screen event below.
                                return@collect
                            }
                        }
                    }
                    // Reached when the config data or its country list is null, or when the user's
                    // country is not listed.
                    navigateToMainScreenPrivate.value = SingleEvent(true)
                }
            }
        }
    }

    fun addActivity(activity: SplashActivity) {
        this.activity = activity
    }

    /**
     * timeSkip defaults to 0 and only reaches the payment event.
     */
    fun billing(timeSkip: Int = 0) {
        InAppUtils.configPurchase(
            activity,
            object : InAppUtils.ConnectSuccessListener {
                override fun onSuccess() {
                    // An active weekly_modmcpe subscription goes straight to the main screen, and
                    // anything else opens payment.
                    if (InAppUtils.isSubscription("weekly_modmcpe")) {
                        navigateToMainScreenPrivate.value = SingleEvent(true)
                    } else {
                        navigateToPaymentScreenPrivate.value = SingleEvent(timeSkip)
                    }
                }

                // If the billing connection drops, the app falls back to the main screen rather
                // than stalling on the splash.
                override fun disConnected() {
                    navigateToMainScreenPrivate.value = SingleEvent(true)
                }
            },
            arrayListOf("weekly_modmcpe")
        )
    }
}
