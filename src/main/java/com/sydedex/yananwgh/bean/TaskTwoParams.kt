/*
 * Declares an empty class that implements Serializable and holds no fields, so instances carry no
 * state.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class TaskTwoParams : Serializable{}
