/*
 * Adds nothing; all state and request plumbing comes from the base view model.
 */
package com.miribex.courier.ui.viewmodel;

public class OrderDetailViewModel extends BaseViewModel {
}
