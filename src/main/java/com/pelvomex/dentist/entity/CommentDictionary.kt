/*
 * Bundles three DictionaryBean lists and a CureRecordDetail; every field has a default, so
 * no-argument construction works.
 */
package com.pelvomex.dentist.entity

data class CommentDictionary(
        var treatmentEffect: List<DictionaryBean> = listOf(),//治疗效果列表
        var serviceAttitude: List<DictionaryBean> = listOf(),//服务态度列表
        var hospitalEvaluation: List<DictionaryBean> = listOf(),//医院评价列表
        var cureRecord: CureRecordDetail = CureRecordDetail())//治疗记录
