/*
 * Abstracts looking up a string by integer resource id for callers.
 */
package com.miribex.courier.interfaces;

public interface ResourceProvider {
    String getString(int resId);
}
