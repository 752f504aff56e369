/*
 * Empty class with no properties; as a plain class, equality compares references, not contents.
 */
package com.sydedex.yananwgh.bean

public class HaveDoneParams
