/*
 * FragmentActivity subclass with no members, adding no layout or behaviour.
 */
package com.welnozo.hosplatform.activity.indoor;

import androidx.fragment.app.FragmentActivity;

public class IndoorMap extends FragmentActivity {
}
