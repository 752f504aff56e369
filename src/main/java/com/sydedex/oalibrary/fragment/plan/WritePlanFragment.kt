/*
 * Shows one of two three-row menus, chosen by the "type" argument that newInstance stores in the
 * fragment's arguments: "1" gives the plan menu (week, month, year plan), and any other value
 * gives the summary menu (week, month, year report). onCreateView reads the type before the view
 * exists. onViewCreated then fills listData, the title and the banner from it and hands the list
 * to the adapter, while clickListen wires the back button and the row taps. A tapped row is routed
 * by its displayed name to WritePlanActivity for plans or WritePlanZJActivity for reports, with an
 * "id" extra of "1", "2" or "3" for week, month or year.
 */
package com.sydedex.oalibrary.fragment.plan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.plan.WritePlanActivity
import com.sydedex.oalibrary.activity.plan.WritePlanZJActivity
import com.sydedex.oalibrary.adapter.OaMainAdapter
import com.sydedex.oalibrary.bean.OaMainList
import com.sydedex.oalibrary.other.ClickUtils

class WritePlanFragment : ImmersionFragment() {

    /**
     * Backs the adapter rows; the click handler indexes it by adapter position, so its order must
     * match what the adapter shows.
     */
    val listData=ArrayList<OaMainList>()
    /**
     * Set in onCreateView and read in onViewCreated, so nothing may read it before the view is
     * created.
     */
    lateinit var  type:String
    /**
     * Lazy so that requireContext runs only once the fragment is attached; clickListen is its
     * first user, before setData.
     */
    val adapter: OaMainAdapter by lazy { OaMainAdapter(requireContext()) }
    override fun initImmersionBar() {

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The string template turns a missing "type" into the text "null", which falls to the
        // summary branch; the !! throws if no arguments were set, so build the fragment through
        // newInstance.
        type="${arguments!!.getString("type")}"
        return inflater.inflate(R.layout.fragment_write_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before listData is filled, which is fine because the listener reads listData only
        // when a row is tapped.
        clickListen()
        if ("1"==type){
            requireView().findViewById<AppCompatTextView>(R.id.write_plan_title).text="工作计划"
            listData.add(OaMainList(R.drawable.oa_zb,"周计划",""))
            listData.add(OaMainList(R.drawable.oa_yb,"月计划",""))
            listData.add(OaMainList(R.drawable.oa_nb,"年计划",""))
            requireView().findViewById<AppCompatImageView>(R.id.img_banner).setBackgroundResource(R.mipmap.oa_gzjh_bg)
            requireView().findViewById<AppCompatTextView>(R.id.txt_news).text="新增计划"
        }else{
            requireView().findViewById<AppCompatTextView>(R.id.write_plan_title).text="工作总结"
            listData.add(OaMainList(R.drawable.oa_zb,"周报",""))
            listData.add(OaMainList(R.drawable.oa_yb,"月报",""))
            listData.add(OaMainList(R.drawable.oa_nb,"年报",""))
            requireView().findViewById<AppCompatImageView>(R.id.img_banner).setBackgroundResource(R.mipmap.oa_gzzj_bg)
            requireView().findViewById<AppCompatTextView>(R.id.txt_news).text="新增总结"
        }
        adapter.setData(listData)
        requireView().findViewById<RecyclerView>(R.id.write_plan_rcy).adapter = adapter
    }
    fun clickListen(){
        // finish runs only when ClickUtils.isFastClick returns true for this tap.
        requireView().findViewById<View>(R.id.write_plan_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                requireActivity().finish()
            }
        }
        adapter.setOnClickListener(object :OaMainAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Dispatch is by label text, so a label changed in onViewCreated without the
                // matching case here makes the tap do nothing. In both menus, week maps to "1",
                // month to "2" and year to "3".
                when (listData[position].name){
                    "周报"->{
                        startActivity(Intent(requireContext(),WritePlanZJActivity::class.java).putExtra("id","1"))
                    }
                    "年报"->{
                        startActivity(Intent(requireContext(),WritePlanZJActivity::class.java).putExtra("id","3"))
                    }
                    "月报"->{
                        startActivity(Intent(requireContext(),WritePlanZJActivity::class.java).putExtra("id","2"))
                    }
                    "周计划"->{
                        startActivity(Intent(requireContext(),WritePlanActivity::class.java).putExtra("id","1"))
                    }
                    "年计划"->{
                        startActivity(Intent(requireContext(),WritePlanActivity::class.java).putExtra("id","3"))
                    }
                    "月计划"->{
                        startActivity(Intent(requireContext(),WritePlanActivity::class.java).putExtra("id","2"))
                    }
                }
            }

        })
    }
   companion object{
       /**
        * The only code shown that supplies the "type" argument onCreateView depends on.
        */
       fun newInstance(type:String ):WritePlanFragment{
           val fragment=WritePlanFragment()
           val bundle=Bundle()
           bundle.putString("type",type)
           fragment.arguments=bundle
           return fragment
       }
   }
}
