/*
 * Empty interface with no members, so it declares no API calls.
 */
package cn.kc.mvpdemo.utils

interface ZFApiService
