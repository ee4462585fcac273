/*
 * Wraps two engines from the speech SDK, a wake-up engine and a recognition engine, both created
 * on the given activity and both reporting to this object's onEvent. onEvent turns SDK event names
 * into calls on a single EventCallBackListener. initialize registers both engines, loads the
 * offline grammar into the recognizer and starts wake-up. A wake-up hit ("wp.data") starts
 * recognition, and the "asr.ready" that follows stops wake-up and may play a prompt tone from a
 * private SoundPool. Engines are held in nullable fields, so registering twice creates nothing
 * new, and destroy cancels, unloads and drops them.
 */
package com.pelvomex.libbaiduspeech

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.google.gson.Gson
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.libbaiduspeech.bean.EventFinishResult
import com.pelvomex.libbaiduspeech.bean.SpeechRecognitionResult
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 百度语音管理
 * 加载、初始化、释放
 * 处理回调
 */
class SpeechManager constructor(private val activity : FragmentActivity) : LifecycleObserver,
    EventListener {

    /**
     * 识别引擎
     */
    private var asr: EventManager? = null

    /**
     * 唤醒引擎
     */
    private var wp : EventManager? = null

    /**
     * 回调监听器
     */
    private var listener : EventCallBackListener? = null

    /**
     * 初始化语音唤醒
     */
    fun initializeWakeUp() {
        // Wake-up only: no recognizer or prompt sounds are set up. A later wp.data then reaches
        // startSpeechRecognition, which sends nothing while asr is null.
        registerWakeUp()
        startWakeUp()
    }

    /**
     * 初始化
     */
    fun initialize() {
        /** 声音池 */
        initLoadSoundPool()
        registerWakeUp()
        // The recognizer is registered before startWakeUp, so a wake-up hit already finds asr in
        // place when it starts recognition.
        registerSpeechRecognition()
        startWakeUp()
    }

    /**
     * 注册语音识别
     * 需要注册回调方法
     */
    private fun registerSpeechRecognition() {
        // This guard stops a second call from creating another engine and registering this
        // listener on it again.
        if (asr != null) return
        // 创建识别引擎
        asr = EventManagerFactory.create(activity, "asr")
        // 注册 listener
        asr?.registerListener(this)
        // 加载离线引擎
        loadOfflineEngine(fetchOfflneParams())
    }

    /**
     * 回溯时长（毫秒），大于0时设置音频起始时间
     */
    private var backTrackInMs: Int = 0

    /**
     * 是否为唤醒后直接识别
     */
    private var isWakeUpToRecognition = false

    /**
     * 开始识别
     * @param isWakeUpToRecognition : 是否为唤醒后直接识别
     */
    fun startSpeechRecognition(isWakeUpToRecognition: Boolean) {
        // Stored so the asynchronous asr.ready event later knows whether to play the success tone
        // and stop wake-up.
        this.isWakeUpToRecognition = isWakeUpToRecognition
        val params: MutableMap<String, Any> = LinkedHashMap()
        val event: String = "asr.start"
        params["accept-audio-volume"] = true
        params["vad"] = "dnn"
        params["pid"] = 1537
        params["disable-punctuation"] = true
        // audio.mills is added only for a positive value. For example, 1500 gives a start time
        // 1,500 ms before the current epoch millis.
        if (backTrackInMs > 0) {
            params["audio.mills"] = System.currentTimeMillis() - backTrackInMs;
        }
        params["vad.endpoint-timeout"] = 800
        // Any running session is cancelled before the new asr.start. This runs before the null
        // check, and cancel has its own guard.
        cancelSpeechRecognition()
        if (asr == null) return
        // decoder is 1 for a session, while fetchOfflneParams uses 2 when loading the offline
        // engine. Both point at the same grammar asset.
        params["decoder"] = 1
        // 离线设置语法文件
        params["grammar"] = "assets:///baidu_speech_grammar.bsg";
        params["nlu"] ="enable";
        val json = JSONObject(params).toString()
        // No binary payload is passed, and results come back asynchronously through onEvent.
        asr?.send(event, json, null, 0, 0)
    }

    /**
     * 取消语音识别
     */
    private fun cancelSpeechRecognition () {
        // Does nothing before registerSpeechRecognition or after destroy.
        if (asr == null) return
        val event2: String  = "asr.cancel";
        val json2 = "{}"
        asr?.send(event2, json2, null, 0, 0)
    }

    /**
     * 停止语音识别
     */
    fun stopSpeechRecognition() {
        // Public counterpart to the private cancel, with the same guard and empty JSON body but a
        // different event name.
        if (asr == null) return
        val event2: String  = "asr.stop";
        val json2 = "{}"
        asr?.send(event2, json2, null, 0, 0)
    }

    /**
     * 注册语音唤醒
     */
    private fun registerWakeUp() {
        // initialize and initializeWakeUp may both run without creating a second wake-up engine.
        if (wp != null) return
        wp = EventManagerFactory.create(activity, "wp")
        wp?.registerListener(this)
    }

    /**
     * 开始语音唤醒
     */
    private fun startWakeUp() {
        val params: MutableMap<String, Any> = java.util.HashMap()
        params["kws-file"] = "assets:///WakeUp.bin" // 设置唤醒资源
        val json = JSONObject(params).toString()
        wp?.send("wp.start", json, null, 0, 0)
    }

    /**
     * 停止唤醒
     */
    fun stopWakeUp() {
        // Also called from asr.ready when recognition was started by a wake-up.
        wp?.send("wp.stop", null, null, 0, 0)
    }

    /**
     *  加载离线引擎，初始化引擎
     *  @param params 必要的初始化
     *
     */
    private fun loadOfflineEngine(params: Map<String, Any>) {
        val json = JSONObject(params).toString();
        // Sent once, right after the recognizer is created; onEvent reports asr.loaded as
        // onOfflineLoaded.
        asr?.send("asr.kws.load", json, null, 0, 0)
    }

    /**
     *  loadOfflineEngine() 加载离线引擎使用的参数
     */
    private fun fetchOfflneParams(): Map<String, Any> {
        val setParams = HashMap<String, Any>()
        setParams["decoder"] = 2
        setParams["grammar"] = "assets:///baidu_speech_grammar.bsg";
        return setParams
    }

    /**
     *  离线词典参数（当前为空）
     */
    private fun fetchSlotDataParam(): Map<String, Any> {
        val params = HashMap<String, Any>()
        return params
    }


    /**
     * 释放资源
     */
    fun destroy() {
        LogUtil.d("释放资源")
        if (asr != null) {
            // For each engine the steps run as stop, unload, detach this listener, then null the
            // field. Because the field ends up null, the register guards create fresh engines on a
            // later initialize.
            asr?.send("asr.cancel", "{}", null, 0, 0);
            asr?.send("asr.kws.unload", null, null, 0, 0);
            asr?.unregisterListener(this);
            asr = null;
        }
        if(wp != null) {
            // wp.stop is sent unconditionally, even if stopWakeUp already ran after a wake-up.
            wp?.send("wp.stop", null, null, 0, 0)
            wp?.unregisterListener(this)
            wp = null;
        }
    }

    /**
     * 设置事件回调监听器
     * @param listener
     */
    fun setEventCallBackListener ( listener : EventCallBackListener ) {
        // Only one listener is kept, and a later call replaces it. Events arriving before any call
        // are dropped by the null-safe listener calls.
        this.listener = listener;
    }

    /**
     * 读取最佳识别结果
     * @param param
     * @return
     */
    private fun jsonToBest(param: String) : String {
        // Returns "" on malformed JSON or when best_result is missing. An array value comes back
        // as its JSON text, for example ["open"].
        var result = ""
        try {
            val json = JSONObject(param)
            result = json.optString("best_result")
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 识别结束 json转换
     * @param param
     * @return
     */
    private fun jsonToEventFinish(param: String?) : EventFinishResult? {
        var endResult : EventFinishResult? = null
        try {
            // Gson returns null for null or empty input and parse errors are swallowed, so callers
            // receive null in those cases.
            endResult = Gson().fromJson(param,EventFinishResult::class.java)
        }catch (e: Exception) { }
        return endResult
    }

    /**
     * 解析语音识别结果
     * @param param 识别回调参数
     * @return 语义解析的第一条结果
     */
    private fun parsingParam(param: String) : SpeechRecognitionResult? {
        // Expects results_nlu to be a JSON string nested inside the event JSON and holding
        // {"results":[...]}. Only element 0 is mapped. If results_nlu is missing, optString gives
        // "", JSONObject("") throws, and null is returned.
        var recognitionResult : SpeechRecognitionResult? = null
        try {
            val json = JSONObject(param)
            val json2 = JSONObject(json.optString("results_nlu"))
            val results = json2.getJSONArray("results")
            if (results.length() > 0) {
                recognitionResult = Gson().fromJson(
                    results[0].toString(), SpeechRecognitionResult::class.java
                )
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return recognitionResult
    }

    /** ------------------------ soundPool -----------------------------------*/

    /**
     * 音频播放
     */
    private var soundPool: SoundPool? = null

    /**
     * 识别成功提示音
     */
    private var soundSuccess : Int? = null

    /**
     * 识别取消提示音
     */
    private var soundCancel : Int? = null

    /**
     * 播放音频是否加载完成
     */
    private var isSoundLoadFinished = false

    /**
     * 初始化声音池
     */
    private fun initLoadSoundPool () {
        // SoundPool.Builder and AudioAttributes need API 21. Older devices get the legacy
        // constructor with one stream on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val attributes = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .build();
            soundPool = SoundPool.Builder().setAudioAttributes(attributes).build()
        }else {
            soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }

        // load returns the sample IDs that asr.ready later passes to play.
        soundSuccess = soundPool?.load(activity, R.raw.bdspeech_recognition_success, 1)
        soundCancel = soundPool?.load(activity, R.raw.bdspeech_recognition_cancel, 1)
        //播放加载完成后的loadCompleted回调
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            isSoundLoadFinished = true
            // Logs the sample ID and the load status for each completed load; the status is 0 on
            // success.
            LogUtil.d("音频加载完成：" + sampleId + " status:" + status)
        }
    }

    // -------------生命周期管理--------------------------------------------------

    /**
     * SpeechManager  启动
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        LogUtil.d("SpeechManager:  onStart()")
    }

    /**
     * SpeechManager  创建
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogUtil.d("SpeechManager:  onCreate()")
    }

    /**
     * SpeechManager  恢复
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LogUtil.d("SpeechManager:  onResume()")
    }

    /**
     * SpeechManager  释放资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtil.d("SpeechManager: onDestroy()")
        // Tears down both engines when the observed lifecycle reaches ON_DESTROY.
        destroy()
    }

    /**
     * SpeechManager  已停止
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        LogUtil.d("SpeechManager: onStop()")
    }


    // ---------------------连接EventListener----------------------------------

    override fun onEvent(
        name: String?,
        params: String?,
        pdata: ByteArray?,
        offset: Int,
        length: Int
    ) {
        // Volume events arrive often, so they are kept out of the log.
        if ("asr.volume" != name) { // 音频音量不在控制台显示
            LogUtil.d("识别结果回调：name=${name}params= $params")
        }
        // Event names not listed below are ignored.
        when (name) {
            "asr.begin" -> {
                LogUtil.d("检测到用户开始说话")
                listener?.onAsrBegin()
            }
            "asr.end" -> {
                LogUtil.d("检测到用户停止说话")
                listener?.onAsrEnd()
            }
            // 识别中间结果或最终结果
            "asr.partial" -> {
                if (params != null) {
                    // asr.partial carries both kinds of result. A substring test on the quoted key
                    // picks the branch, and params with neither key are ignored.
                    if (params.contains("\"partial_result\"")) {
                        listener?.onAsrPartialResult(jsonToBest(params))

                    } else if (params.contains("\"final_result\"")) {
                        // The best text goes out together with the first NLU result, which is null
                        // when parsing fails.
                        listener?.onAsrFinalResult(jsonToBest(params),parsingParam(params))
                    }
                }
            }
            "asr.finish" -> {
                // 识别结束
                LogUtil.d("识别结束")
                val result = jsonToEventFinish(params);
                // A non-zero error goes to onAsrFinishError. Error 0 and unparsable params both go
                // to onAsrFinish, the latter with null.
                if (result != null && result.error != 0) {
                    listener?.onAsrFinishError(result.error,result.sub_error,result.desc)
                } else {
                    listener?.onAsrFinish(result)
                }

            }
            "asr.volume" -> {
                // 音量反馈: params holds "volume-percent" and "volume"
                val json = JSONObject(params ?: "{}")
                // optInt yields 0 for a missing key, and null params are treated as an empty
                // object.
                listener?.onAsrVolume(json.optInt("volume-percent"), json.optInt("volume"))
            }
            "asr.exit" -> {
                LogUtil.d("引擎完成整个识别，空闲中")
                listener?.onAsrExit()
            }
            "asr.error" -> {
                LogUtil.d("识别引擎出错")
                listener?.onAsrError()
            }
            "asr.ready" -> {
                LogUtil.d("识别引擎就绪")
                // The tone plays only after a completed load, with a success sample ID present and
                // a session started by wake-up. It plays at priority 1 without looping.
                if (isSoundLoadFinished && soundSuccess != null &&
                    isWakeUpToRecognition) {
                    // 唤醒直接识别播放音频
                    soundPool?.play(soundSuccess!!, 1f, 1f, 1, 0, 1f)
                }
                // Wake-up is restarted only by another initialize or initializeWakeUp call.
                if (isWakeUpToRecognition) {
                    // 直接识别，停止唤醒引擎
                    stopWakeUp()
                }

                listener?.onAsrReady()
            }
            "asr.loaded" -> {
                // 离线资源加载成功
                LogUtil.d("离线资源加载成功")
                listener?.onOfflineLoaded()
            }
            "asr.unloaded" -> {
                // 离线资源卸载成功
                LogUtil.d("离线资源释放成功")
                listener?.onOfflineUnLoaded()
            }
            //==========================================================
            // 语音唤醒回调
            "wp.ready" -> {
                LogUtil.d("唤醒引擎就绪")
                listener?.onWakeUpReady()
            }
            "wp.error" -> {
                LogUtil.d("唤醒引擎出错")
                listener?.onWakeUpError()
            }
            "wp.data" -> {
                // 唤醒成功
                LogUtil.d("唤醒成功，开始识别")
                // Recognition starts before the listener is told, with true so that asr.ready
                // plays the tone and stops wake-up.
                startSpeechRecognition(true)
                listener?.onWakeUpSuccess()
            }
            "wp.exit" -> {
                LogUtil.d("关闭唤醒词：")
                listener?.onWakeUpStop()
            }
            "wp.audio" -> {
                // Wake-up audio is only logged; onAsrAudio is never called from this class.
                LogUtil.d("唤醒音频回调：")
            }
        }
    }
}
