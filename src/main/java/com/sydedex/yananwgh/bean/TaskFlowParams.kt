/*
 * Empty class with no properties or constructor parameters; equality falls back to identity.
 */
package com.sydedex.yananwgh.bean

class TaskFlowParams
