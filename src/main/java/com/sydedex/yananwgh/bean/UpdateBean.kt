/*
 * Holds a list of UpdateBeanItem records by extending ArrayList. Every override only passes the
 * call to ArrayList, so the list behaves exactly like a plain ArrayList.
 */
package com.sydedex.yananwgh.bean

class UpdateBean : ArrayList<UpdateBeanItem>(){
    /**
     * Matching uses UpdateBeanItem's data-class equality, so two items match only when all six
     * fields are equal. indexOf, lastIndexOf and remove match the same way.
     */
    override fun contains(element: UpdateBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: UpdateBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UpdateBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: UpdateBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): UpdateBeanItem {
        return super.removeAt(index)
    }
}
