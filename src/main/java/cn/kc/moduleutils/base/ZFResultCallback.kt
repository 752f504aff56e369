/*
 * Result callback: onSuccess takes a nullable result and onFail a nullable message.
 */
package cn.kc.moduleutils.base

interface ZFResultCallback<T> {
     fun onSuccess(result: T?)
     fun onFail(msg: String?)
}
