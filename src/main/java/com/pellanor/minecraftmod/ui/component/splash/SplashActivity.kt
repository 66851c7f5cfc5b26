/*
 * Shows the splash layout and waits for SplashViewModel to choose the next screen, then opens
 * either MainActivity or PaymentActivity and closes itself. onCreate hands this activity to the
 * view model so billing can run against it. observeViewModel links each navigation event to the
 * handler that starts the matching screen.
 */
package com.pellanor.minecraftmod.ui.component.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.pellanor.minecraftmod.databinding.ActivitySplashBinding
import com.pellanor.minecraftmod.ui.base.BaseActivity
import com.pellanor.minecraftmod.ui.component.main.MainActivity
import com.pellanor.minecraftmod.ui.component.payment.PaymentActivity
import com.pellanor.minecraftmod.utils.SingleEvent
import com.pellanor.minecraftmod.utils.observeEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding
    private val splashViewModel: SplashViewModel by viewModels()

    override fun initViewBinding() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The view model keeps this reference and passes it to InAppUtils when the billing check
        // starts.
        splashViewModel.addActivity(this)
    }

    override fun observeViewModel() {
        observeEvent(this, splashViewModel.navigateToMainScreen, this::navigateToMainScreen)
        observeEvent(this, splashViewModel.navigateToPaymentScreen, this::navigateToPaymentScreen)
    }

    private fun navigateToMainScreen(event: SingleEvent<Any>) {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    private fun navigateToPaymentScreen(event: SingleEvent<Int>) {
        startActivity(Intent(this, PaymentActivity::class.java).apply {
            // Forwards the skip time carried by the event under the SKIP_TIME extra, for
            // PaymentActivity to read.
            putExtra("SKIP_TIME", event.getContentIfNotHandled())
        })
        finish()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }
}
