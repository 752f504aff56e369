/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.sydedex.yananwgh.bean;

public class AddNewData_$$ExternalSynthetic0 {
}
