/*
 * Shows a three-column cascading category filter and reports the chosen category id through
 * ConditionCheckCallback. setCondition fills the first column. Picking an entry there loads its
 * children into the second column, and picking in the second loads the third; each pick first
 * clears the columns to its right. Every column starts with an "all" entry whose id is "0", which
 * ends the selection at the level above it. id1 and id2 keep the picks of the first two columns so
 * that an "all" pick further down can report its parent, and each finished choice or a tap on the
 * mask toggles the view's visibility.
 */
package com.pelvomex.moduleshop.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.adapter.ProductsFilterAdapter
import com.pelvomex.moduleshop.entity.ProductCategoryCondition

class ProductsFilterView:FrameLayout {

    constructor(context: Context):this(context,null)

    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)

    private lateinit var rv1:RecyclerView
    private lateinit var rv2:RecyclerView
    private lateinit var rv3:RecyclerView
    private lateinit var mask:View
    private lateinit var adapter1:ProductsFilterAdapter
    private lateinit var adapter2:ProductsFilterAdapter
    private lateinit var adapter3:ProductsFilterAdapter

    /**
     * Id picked in the first column; reported when the second column's "all" entry is chosen.
     */
    private var id1:String = ""
    /**
     * Id picked in the second column; reported when the third column's "all" entry is chosen.
     */
    private var id2:String = ""
    private var callback:ConditionCheckCallback? = null

    constructor(context: Context,attributeSet: AttributeSet?,defStyleRes:Int):super(context,attributeSet,defStyleRes){
        inflate(context,R.layout.view_products_filter,this)
        rv1 = findViewById(R.id.recycler_view1)
        rv2 = findViewById(R.id.recycler_view2)
        rv3 = findViewById(R.id.recycler_view3)
        mask = findViewById(R.id.mask)
        // Tapping the mask reports null, the same result as choosing "all" in the first column,
        // and then toggles the view's visibility.
        mask.setOnClickListener {
            callback?.onChecked(null)
            changeVisible()
        }
        adapter1 = ProductsFilterAdapter(context)
        adapter2 = ProductsFilterAdapter(context)
        adapter3 = ProductsFilterAdapter(context)
        adapter1.setItemCheckedCallback(object : ProductsFilterAdapter.ItemCheckedCallback {
            override fun onItemChecked(position: Int, data: ProductCategoryCondition) {
                // The deeper columns are emptied first so that a pick left over from an earlier
                // branch is neither shown nor reported.
                adapter2.clearAllChecked()
                adapter3.clearAllChecked()
                adapter2.clearData()
                adapter3.clearData()
                id1 = data.id
                if (id1 == "0"){//选择全部
                    callback?.onChecked(null)
                    changeVisible()
                }else{
                    // The "all" entry is inserted into the chosen item's own children list, so it
                    // stays there for later picks. The contains check relies on
                    // ProductCategoryCondition's equals to avoid adding it twice.
                    val data = adapter1.getDataList()[position].children
                    val tmp = ProductCategoryCondition("全部","0", ArrayList())
                    if (!data.contains(tmp)){
                        data.add(0,tmp)
                    }
                    adapter2.setData(data)
                }
            }
        })
        adapter2.setItemCheckedCallback(object : ProductsFilterAdapter.ItemCheckedCallback {
            override fun onItemChecked(position: Int, data: ProductCategoryCondition) {
                adapter3.clearAllChecked()
                adapter3.clearData()
                id2 = data.id
                if (id2 == "0"){//选择全部
                    // id1 is not "0" here, because that pick reports at once and leaves this
                    // column empty. toLong throws if the id is not a decimal number.
                    callback?.onChecked(id1.toLong())
                    changeVisible()
                }else{
                    val data1 = adapter2.getDataList()[position].children
                    val tmp = ProductCategoryCondition("全部","0", ArrayList())
                    if (!data1.contains(tmp)){
                        data1.add(0,tmp)
                    }
                    adapter3.setData(data1)
                }
            }
        })

        adapter3.setItemCheckedCallback(object : ProductsFilterAdapter.ItemCheckedCallback {
            override fun onItemChecked(position: Int, data: ProductCategoryCondition) {
                // For example, with first column id "5" and second column id "12", choosing "all"
                // here reports 12, and choosing an entry with id "30" reports 30.
                if(data.id == "0"){//选择了全部
                    callback?.onChecked(id2.toLong())
                }else{//选择了条件
                    callback?.onChecked(data.id.toLong())
                }
                changeVisible()
            }
        })

        rv1.layoutManager = LinearLayoutManager(context)
        rv1.adapter = adapter1
        rv2.layoutManager = LinearLayoutManager(context)
        rv2.adapter = adapter2
        rv3.layoutManager = LinearLayoutManager(context)
        rv3.adapter = adapter3
    }

    fun setConditionCheckCallback(callback:ConditionCheckCallback){
        this.callback = callback
    }

    fun setCondition(data:ArrayList<ProductCategoryCondition>){
        val tmp = ProductCategoryCondition("全部","0", ArrayList())
        if (!data.contains(tmp)){
            data.add(0,tmp)
        }
        adapter1.setData(data)
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so the view keeps its layout space while hidden. Each
     * call flips the current state.
     */
    fun changeVisible(){
        if (this.visibility == View.VISIBLE){
            this.visibility = View.INVISIBLE
        }else{
            this.visibility = View.VISIBLE
        }
    }

    interface ConditionCheckCallback{
        fun onChecked(id:Long?)
    }
}
