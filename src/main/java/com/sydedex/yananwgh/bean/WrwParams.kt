/*
 * Class with an empty body and no constructor parameters, so it carries no state or behavior.
 */
package com.sydedex.yananwgh.bean

class WrwParams {
}
