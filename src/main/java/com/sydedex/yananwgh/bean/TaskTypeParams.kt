/*
 * Declares an empty class with no fields; TaskTypeRow uses it as the type of its params property.
 */
package com.sydedex.yananwgh.bean

class TaskTypeParams{}
