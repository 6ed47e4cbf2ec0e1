/*
 * Declares an empty public class that has no fields or methods.
 */
package com.cynolor.wheretoeat;

public class DataBindingInfo {
}
