/*
 * Interface whose one method injects dependencies into a given PaymentActivity instance.
 */
package com.pellanor.minecraftmod.ui.component.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
