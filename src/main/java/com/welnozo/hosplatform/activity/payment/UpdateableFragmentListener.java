/*
 * Callback contract with one method that passes a single boolean status.
 */
package com.welnozo.hosplatform.activity.payment;

public interface UpdateableFragmentListener {
    public void update(boolean status);
}
