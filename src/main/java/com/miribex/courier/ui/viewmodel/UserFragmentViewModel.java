/*
 * Holds no state or requests of its own beyond BaseViewModel.
 */
package com.miribex.courier.ui.viewmodel;

public class UserFragmentViewModel extends BaseViewModel {
}
