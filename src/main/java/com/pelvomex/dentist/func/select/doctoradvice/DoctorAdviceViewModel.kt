/*
 * Loads a page of tags from IpmtcApi.getTagList and publishes it through tagsLiveData. getTabList
 * forwards its five arguments unchanged, posts each received page with postValue and passes an
 * ApiException to postException from the base view model.
 */
package com.pelvomex.dentist.func.select.doctoradvice

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.ui.ipmtc.IpmtcApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class DoctorAdviceViewModel : AbsViewModel() {

     /**
      * Public and mutable, so callers can observe it and can also post to it.
      */
     val tagsLiveData = MutableLiveData<BasePageEntity<TagBean>>()
     fun getTabList(ageGroup: Int, type: Int, page: Int, size: Int, needAll: Boolean) {
        IpmtcApi.getTagList(ageGroup, type, page, size, needAll)
            .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
                override fun onNext(entity: BasePageEntity<TagBean>) {
                    tagsLiveData.postValue(entity)

                }

                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

            })
    }

}
