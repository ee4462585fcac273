package com.pelvomex.libbaiduspeech

import com.pelvomex.libbaiduspeech.bean.EventFinishResult
import com.pelvomex.libbaiduspeech.bean.SpeechRecognitionResult

/**
 * 语音识别回调监听器
 */
open class EventCallBackListener {
    /**
     * 唤醒成功
     */
    open fun onWakeUpSuccess(){}

    /**
     * 停止唤醒
     */
    open fun onWakeUpStop(){}

    /**
     * 唤醒错误
     */
    open fun onWakeUpError(){}

    /**
     * 唤醒引擎就绪
     */
    open fun onWakeUpReady(){}

    /**
     * 引擎就绪,可以开始说话
     */
    open fun onAsrReady(){}

    /**
     * 检测到用户开始说话
     */
    open fun onAsrBegin(){}

    /**
     * 检测到用户停止说话
     */
    open fun onAsrEnd(){}

    /**
     *  底层SDK停止录音
     */
    open fun onAsrLongFinish(){}

    /**
     * 识别中间结果
     * @param result String
     */
    open fun onAsrPartialResult(result: String?){}

    /**
     * 识别引擎出错
     */
    open fun onAsrError(){}

    /**
     *  语音识别结束
     *  @param eventFinishResult EventFinishResult
     */
    open fun onAsrFinish(eventFinishResult: EventFinishResult?) {}

    /**
     * 实时音量，用来实现音量反馈
     * @param volumePercent 音量百分比
     * @param volume 音量值
     */
    open fun onAsrVolume(volumePercent: Int,volume: Int){}

    /**
     * 说完停止最终识别结果
     * @param result String
     * @param recogResult SpeechRecognitionResult
     */
    open fun onAsrFinalResult(result: String?, recogResult: SpeechRecognitionResult?){}

    /**
     * 引擎识别结束错误
     * @param errorCode Int
     * @param subErrorCode Int
     * @param descMessage String
     */
    open fun onAsrFinishError(errorCode: Int, subErrorCode: Int, descMessage: String?){}

    /**
     * 在线语义解析结果
     * @param nluResult
     */
    open fun onAsrOnlineNluResult(nluResult: String?){}

    /**
     * 识别流程结束，引擎空闲
     */
    open fun onAsrExit(){}

    /**
     * 录音数据回调
     * @param data 音频数据
     * @param offset 偏移位置
     * @param length 长度
     */
    open fun onAsrAudio(data: ByteArray?, offset: Int, length: Int){}

    /**
     * 离线资源加载成功
     */
    open fun onOfflineLoaded(){}

    /**
     * 离线资源释放成功
     */
    open fun onOfflineUnLoaded(){}

}
