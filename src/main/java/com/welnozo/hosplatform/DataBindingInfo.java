/*
 * Empty public class carrying a suppress-all-warnings annotation; it declares no members.
 */
package com.welnozo.hosplatform;

@SuppressWarnings("ALL")
public class DataBindingInfo {
}
