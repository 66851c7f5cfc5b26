/*
 * Shows a paywall with a subscribe button and a skip countdown. The skip time from the launching
 * intent (default 3) passes through PaymentViewModel as an event and starts a one-second Handler
 * loop over countDownTime. Tapping the label opens MainActivity once the count is at or below
 * zero. Subscribing opens it once the purchase is reported active.
 */
package com.pellanor.minecraftmod.ui.component.payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import com.pellanor.minecraftmod.databinding.ActivityPaymentBinding
import com.pellanor.minecraftmod.ui.base.BaseActivity
import com.pellanor.minecraftmod.ui.component.main.MainActivity
import com.pellanor.minecraftmod.utils.SingleEvent
import com.pellanor.minecraftmod.utils.observeEvent
import com.pellanor.minecraftmod.utils.toGone
import com.pellanor.minecraftmod.utils.inapp.InAppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PaymentActivity : Hilt_PaymentActivity() {

    private val paymentViewModel: PaymentViewModel by viewModels()
    private lateinit var binding: ActivityPaymentBinding

    private var countDownTime: Int = 5
    private val handler = Handler()

    override fun initViewBinding() {
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        paymentViewModel.initIntentData(intent.getIntExtra("SKIP_TIME", 3))
        // binding is used right after super.onCreate, so initViewBinding must have run by then.
        binding.apply {
            llSubscription.setOnClickListener {
                paymentViewModel.subscription()
            }
            tvCountdownTime.setOnClickListener {
                if (countDownTime <= 0) {
                    navigateToMainScreen()
                }
            }
        }
    }

    override fun observeViewModel() {
        observeEvent(paymentViewModel.subscriptionLiveData, ::subscription)
        observeEvent(paymentViewModel.showCountDownTimeLiveData, ::showCountDownTime)
    }

    private fun navigateToMainScreen() {
        startActivity(Intent(this@PaymentActivity, MainActivity::class.java))
        // finish removes this screen from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    private fun subscription(event: SingleEvent<*>) {
        InAppUtils.subscription(this, "weekly_modmcpe")
        InAppUtils.setPurchaseUpdatedListener { _, _ ->
            if (InAppUtils.isSubscription("weekly_modmcpe")) {
                navigateToMainScreen()
            }
        }
    }

    private fun showCountDownTime(event: SingleEvent<Int>) {
        countDownTime = event.peekContent()
        // The first tick runs at once. With a skip time of 3 the label shows 2 immediately, then
        // 1, then x two seconds later.
        countDownRunnable.run()
    }

    override fun onDestroy() {
        // Drops any pending tick so the runnable does not touch the views after destruction.
        handler.removeCallbacks(countDownRunnable)
        super.onDestroy()
    }

    private fun loop() {
        handler.postDelayed(countDownRunnable, 1000L)
    }

    private val countDownRunnable = Runnable {
        if (countDownTime > 0) {
            countDownTime--
            if (countDownTime == 0) {
                binding.tvCountdownTime.text = "x"
            } else {
                binding.tvCountdownTime.text = countDownTime.toString()
            }
            loop()
        } else if (countDownTime == -1) {
            binding.tvCountdownTime.toGone()
        }
    }

}
