/*
 * Lets a doctor move the predicted landmark points on a cephalogram image and save them back.
 * refreshData fetches the check's reports and loads the first report's image with Glide to learn
 * its pixel size. processData then parses the stored "x,y;x,y" string into allPoints, and
 * updateData builds three tag lists whose points are fractions of that image size. A long press
 * grabs an active point, dragging moves it, and on release its pixel position is written back into
 * allPoints. Save sends the points to modifyHeadSideReport, then updateReport stores the returned
 * result with the points as a new report and reloads.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Vibrator
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.adapter.HeadSideItemAdapter
import com.pelvomex.dentist.databinding.ActivityEditHeadSideBinding
import com.pelvomex.dentist.entity.AddHeadSideRequest
import com.pelvomex.dentist.entity.BoneIndic
import com.pelvomex.dentist.entity.CheckReportsForDoctor
import com.pelvomex.dentist.entity.HeadSideReport
import com.pelvomex.dentist.entity.HeadSideTag
import com.pelvomex.dentist.entity.Huaxi
import com.pelvomex.dentist.entity.ModifyHeadSideRequest
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.photoview.entity.MyPoint
import com.pelvomex.photoview.listeners.OnViewDragListener

class EditHeadSideActivity : BaseBindingActivity<ActivityEditHeadSideBinding>() {
    companion object {
        /**
         * The check id travels under the "objectId" extra, which init reads back with 0 as the
         * default.
         */
        fun start(context: Context, checkId: Long) {
            context.startActivity(Intent(context, EditHeadSideActivity::class.java).apply {
                putExtra("objectId", checkId)
            })
        }
    }

    /**
     * One adapter per indicator list, fed from boneIndic, softOrganIndic and toothIndic. Selecting
     * a tag in any of them clears the checks in the other two, so only one tag's points are active
     * at a time.
     */
    lateinit var adapter1: HeadSideItemAdapter
    private lateinit var adapter2: HeadSideItemAdapter
    private lateinit var adapter3: HeadSideItemAdapter

    /**
     * Pixel size of the loaded image, set in onResourceReady. convert divides by these and
     * onCancel multiplies by them to move between pixels and fractions, e.g. x 512 on a 1024-wide
     * image is 0.5.
     */
    var bmpWidth: Int = 0
    var bmpHeight: Int = 0

    //头侧数据
    var headSideReport: HeadSideReport? = null

    /**
     * Latest server response. Save reads the patient's birthday and sex from it, and updateReport
     * reads doctorReports[0].
     */
    var checkReports: CheckReportsForDoctor = CheckReportsForDoctor()

    //所有的点
    val allPoints: ArrayList<PointF> = ArrayList()

    //点名称
    private val pointsName = listOf(
        "S",
        "N",
        "N'",
        "Or",
        "ANS",
        "A",
        "UI",
        "LI",
        "B",
        "Pog",
        "Me",
        "Gn",
        "Go",
        "Co",
        "Ba",
        "Po",
        "Bo",
        "PNS",
        "Ptm",
        "G",
        "Prn",
        "Sn",
        "UIs",
        "LIs",
        "Pog'",
        "Gn'",
        "C",
        "Me'",
        "Pcd",
        "Pt",
        "Sn'",
        "J",
        "U6",
        "U6D",
        "U6M",
        "L6",
        "L6D",
        "L6M",
        "UIA",
        "SPP",
        "SPr",
        "LIA",
        "IPP",
        "Id"
    )

    @Suppress("DEPRECATION")
    private fun playVibration() {
        // A 100 ms buzz confirms that a long press grabbed a point.
        val vib = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vib?.vibrate(100L)

    }

    override fun init() {
        // The same id is reused for every request below.
        val checkId = intent.getLongExtra("objectId", 0L)

        binding.imageView.setEditMode(true)
        binding.imageView.setOnViewDragListener(object : OnViewDragListener {
            // The point being dragged and its slot in activePoints, held from onLongPress until
            // onCancel.
            private var curPoint: MyPoint? = null
            private var index: Int = 0

            override fun onLongPress(x: Float, y: Float) {
                val list = binding.imageView.activePoints
                val size = list.size
                // Takes the first active point whose bounds contain the press. If none does,
                // curPoint stays null and later drags do nothing.
                for (i in 0 until size) {
                    val point = list[i]
                    if (point.mBounds.contains(x, y)) {
                        curPoint = point
                        index = i
                        playVibration()
                        break
                    }
                }
            }

            override fun onDrag(dx: Float, dy: Float) {
                curPoint?.let {
                    // Turns the drag offset into fractions of the image, e.g. xPos 200 plus dx 50
                    // over bmpWidth 1000 gives 0.25.
                    it.xPercent = (it.xPos + dx) / it.bmpWidth
                    it.yPercent = (it.yPos + dy) / it.bmpHeight
                    binding.imageView.updateActivePoint(curPoint, index)
                }
            }

            override fun onCancel() {
                curPoint?.let {
                    val myPoint: MyPoint = it
                    // MyPoint.index is the point's slot in pointsName and allPoints, set in
                    // convert. Only a non-negative index is written back.
                    val curIndex = myPoint.index
                    if (curIndex >= 0) {
                        val point = allPoints[curIndex]
                        // Scales the fractions back to pixels, e.g. 0.25 of a 1000-wide image
                        // gives x 250, so allPoints keeps the units of the stored string.
                        point.set(myPoint.xPercent * bmpWidth, myPoint.yPercent * bmpHeight)
                        allPoints[curIndex] = point

                        // Rebuilds all three tag lists from the updated allPoints, which also
                        // re-selects the first tag of the first list after 150 ms.
                        updateData()
                    }

                    // Releases the grab, so drags are ignored until the next long press.
                    curPoint = null
                    index = -1
                }
            }

            override fun onDown(x: Float, y: Float) {
            }
        })

        adapter1 = HeadSideItemAdapter(mContext)
        adapter2 = HeadSideItemAdapter(mContext)
        adapter3 = HeadSideItemAdapter(mContext)

        adapter1.setItemClickListener(object : HeadSideItemAdapter.ItemClickListener {
            override fun itemChecked(selIndex: Int, item: HeadSideTag) {
                // Clears the other lists' checks and the image's active points before showing this
                // tag's points. A tag with no points leaves nothing active.
                adapter2.clearAllChecked()
                adapter3.clearAllChecked()
                binding.imageView.clearPoints()

                if (item.points.isNotEmpty()) {
                    binding.imageView.setPointsActive(item.points)
                }
            }
        })
        // Same as the first list's listener, with the other two lists cleared.
        adapter2.setItemClickListener(object : HeadSideItemAdapter.ItemClickListener {
            override fun itemChecked(selIndex: Int, item: HeadSideTag) {
                adapter1.clearAllChecked()
                adapter3.clearAllChecked()
                binding.imageView.clearPoints()

                if (item.points.isNotEmpty()) {
                    binding.imageView.setPointsActive(item.points)
                }
            }
        })
        // Same as the first list's listener, with the other two lists cleared.
        adapter3.setItemClickListener(object : HeadSideItemAdapter.ItemClickListener {
            override fun itemChecked(selIndex: Int, item: HeadSideTag) {
                adapter1.clearAllChecked()
                adapter2.clearAllChecked()
                binding.imageView.clearPoints()

                if (item.points.isNotEmpty()) {
                    binding.imageView.setPointsActive(item.points)
                }
            }
        })

        // One decoration instance is shared by all three grids.
        val decoration = SimpleItemDecoration(mContext, 8, false, false, false, false)
        binding.apply {
            list1.let {
                it.adapter = adapter1
                it.layoutManager = GridLayoutManager(mContext, 3)
                it.addItemDecoration(decoration)
            }
            list2.let {
                it.adapter = adapter2
                it.layoutManager = GridLayoutManager(mContext, 3)
                it.addItemDecoration(decoration)
            }
            list3.let {
                it.adapter = adapter3
                it.layoutManager = GridLayoutManager(mContext, 3)
                it.addItemDecoration(decoration)
            }

            btnSave.setClickListener {
                // Nothing can be saved until refreshData has loaded a report.
                if (headSideReport == null) {
                    return@setClickListener
                }

                val request = ModifyHeadSideRequest()
                request.id = checkId.toString()
                request.birthday = checkReports.patient.birthDayStr
                request.sex = checkReports.patient.sex
                request.rulerBegin = headSideReport!!.rulerBegin
                request.rulerEnd = headSideReport!!.rulerEnd

                //点数据
                val sb = StringBuilder()
                // Writes allPoints as pixel pairs, e.g. (10,20),(30,40) gives
                // "10.0,20.0;30.0,40.0;".
                for (item in allPoints) {
                    sb.append("${item.x},${item.y}")
                    sb.append(";")
                }
                // Drops the trailing ";". With no points, request.points is left unset.
                if (sb.isNotEmpty()) {
                    val str: String = sb.toString()
                    request.points = str.substring(0, sb.length - 1)
                }

                showProgress(null)
                KotlinNetApi.modifyHeadSideReport(request).subscribe(object :
                    BaseSubscriber<Huaxi>() {
                    override fun onNext(t: Huaxi) {
                        hideProgress()

                        // The server's recomputed result is then stored in the report together
                        // with the points.
                        updateReport(t, checkId)
                    }

                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }
                })
            }
        }
        refreshData(checkId)
    }

    /**
     * Second step of saving. Puts the recomputed result and the current points into
     * headSideReport, posts the whole report as JSON for the check using teethCycle and url from
     * the first doctor report, then reloads. It does nothing while no report is loaded.
     */
    fun updateReport(
        t: Huaxi, checkId: Long
    ) {
        headSideReport?.let { report ->
            report.huaxi = t
            //点数据
            val sb = StringBuilder()
            for (item in allPoints) {
                sb.append("${item.x},${item.y}")
                sb.append(";")
            }
            if (sb.isNotEmpty()) {
                val str: String = sb.toString()
                report.pointsPredict = str.substring(0, sb.length - 1)
            }

            showProgress(null)
            val request = AddHeadSideRequest()
            request.checkId = checkId
            request.teethCycle = checkReports.doctorReports[0].teethCycle
            request.url = checkReports.doctorReports[0].url
            // report and headSideReport are the same object, so the JSON includes the two fields
            // just changed.
            val content = Gson().toJson(headSideReport)
            request.cephalogramReportContent = content
            KotlinNetApi.addHeadSideReport(request)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onNext(t: Any) {
                        hideProgress()
                        // The reload replaces checkReports, the image, allPoints and the tag lists
                        // with what the server now holds.
                        refreshData(checkId)
                    }

                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }
                })
        }
    }

    /**
     * Only the first doctor report is used. Its image is loaded before the report content is
     * applied, because convert needs the image size to turn pixels into fractions.
     */
    private fun refreshData(checkId: Long) {
        showProgress(null)
        KotlinNetApi.getCariesReportDetailByTypeForDoctor(checkId, "CEPHALOGRAM").subscribe(object :
            BaseSubscriber<CheckReportsForDoctor>() {
            override fun onNext(t: CheckReportsForDoctor?) {
                if (t != null) {
                    checkReports = t
                    if (t.doctorReports.isNotEmpty()) {
                        //原图
                        val ossUrl = t.doctorReports[0].ossUrl
                        Glide.with(mContext).asBitmap().load(ossUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Must be set before processData runs, since convert divides
                                    // by them.
                                    bmpWidth = resource.width
                                    bmpHeight = resource.height

                                    binding.imageView.setImageBitmap(resource)

                                    headSideReport = t.doctorReports[0].cephalogramReportContent

                                    processData()

                                    hideProgress()
                                }
                            })
                    }
                }
            }

            override fun onError(ex: ApiException) {
                hideProgress()
            }
        })
    }

    /**
     * Rebuilds allPoints from pointsPredict. Pieces that don't split into exactly two parts, such
     * as the empty piece after a trailing ";", are skipped, and a non-numeric part makes toFloat
     * throw.
     */
    fun processData() {
        headSideReport?.let {
            allPoints.clear()
            val arr: List<String> = it.pointsPredict.split(";")
            for (item in arr) {
                val ds = item.split(",")
                if (ds.size == 2) {
                    val p = PointF(ds[0].toFloat(), ds[1].toFloat())
                    allPoints.add(p)
                }
            }

            updateData()
        }
    }

    /**
     * Shows save only when a report exists and fills each adapter from its indicator list. It
     * hides a list's title when that list has no tags, and after 150 ms checks the first tag of
     * the first list and shows its points.
     */
    private fun updateData() {
        binding.apply {
            if (headSideReport != null) {
                btnSave.visibility = View.VISIBLE
            } else {
                btnSave.visibility = View.GONE
            }

            headSideReport?.let {
                val list1 = ArrayList<HeadSideTag>()
                list1.run {
                    convert(it.huaxi.boneIndic, this)
                }
                val list2 = ArrayList<HeadSideTag>()
                list2.run {
                    convert(it.huaxi.softOrganIndic, this)
                }
                val list3 = ArrayList<HeadSideTag>()
                list3.run {
                    convert(it.huaxi.toothIndic, this)
                }

                adapter1.setData(list1)
                adapter2.setData(list2)
                adapter3.setData(list3)

                if (list1.isEmpty()) {
                    tvTitleList1.visibility = View.GONE
                } else {
                    tvTitleList1.visibility = View.VISIBLE
                }
                if (list2.isEmpty()) {
                    tvTitleList2.visibility = View.GONE
                } else {
                    tvTitleList2.visibility = View.VISIBLE
                }
                if (list3.isEmpty()) {
                    tvTitleList3.visibility = View.GONE
                } else {
                    tvTitleList3.visibility = View.VISIBLE
                }

                binding.list1.postDelayed({
                    if (adapter1.dataList.isNotEmpty()) {
                        adapter1.setCheckedIndex(0)
                        binding.imageView.clearPoints()
                        binding.imageView.setPointsActive(list1[0].points)
                    }
                }, 150)
            }
        }
    }

    /**
     * Turns each indicator into a tag whose points are found by name. pointsName gives a name's
     * slot in allPoints, so allPoints must hold exactly one point per name in that order; if the
     * counts differ, no tags are added. Example: "S,N" takes slots 0 and 1, and each is divided by
     * bmpWidth and bmpHeight.
     */
    private fun convert(sources: List<BoneIndic>, target: ArrayList<HeadSideTag>) {
        for (item in sources) {
            val tag = HeadSideTag(item.code)
            // split always returns at least one element, so arr is never empty and only the size
            // check can skip an indicator.
            val arr = item.pointsName.split(",")
            if (arr.isNotEmpty() && allPoints.size == pointsName.size) {
                for (s in arr) {
                    val index = pointsName.indexOf(s)
                    // unknown point names are skipped
                    if (index >= 0) {
                        val pos = allPoints[index]
                        val point = MyPoint(pos.x / bmpWidth, pos.y / bmpHeight)
                        point.index = index

                        tag.points.add(point)
                    }
                }
                // A tag is added even when none of its names matched, leaving its points list
                // empty.
                target.add(tag)
            }
        }
    }

    override fun getTitleText(): String {
        // Fixed screen title.
        return "AI头颅侧位片"
    }
}
