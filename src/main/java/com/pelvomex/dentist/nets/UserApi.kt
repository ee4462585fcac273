/*
 * Wraps every UserService call behind one object. Each method asks NetCloud for a UserService
 * bound to HttpManager's current apiHost, forwards its arguments unchanged, and applies the
 * RxScheduler.io_main() transformer before returning. UserApi also implements UserService itself,
 * so it can stand in wherever the interface is expected. createService hands out the raw
 * Retrofit-backed instance without the transformer. No state is kept between calls, and the host
 * is read again on each request.
 */
package com.pelvomex.dentist.nets

import com.hyphenate.easeui.domain.RemoteEaseUser
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Token
import com.pelvomex.baselibrary.entities.User
import com.pelvomex.dentist.entity.DoctorMenu
import com.pelvomex.dentist.entity.OneKeyLoginParam
import com.pelvomex.dentist.entity.ReqBindPushDevice
import com.pelvomex.dentist.entity.ReqLogin
import com.pelvomex.dentist.entity.ReqModifyPassword
import com.pelvomex.dentist.entity.ReqRegister
import com.pelvomex.dentist.entity.ReqResetPassword
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler
import rx.Observable

object UserApi : UserService {

    /**
     * Reads apiHost on every call, so a host change in HttpManager takes effect on the next
     * request; callers of this method get the service without io_main() applied.
     */
    fun createService(): UserService {
        return NetCloud.createService(
            HttpManager.instance().apiHost,
            UserService::class.java
        )
    }

    /**
     * A null mobile or smsType is left out of the query by Retrofit rather than sent as an empty
     * value.
     */
    override fun getSmsCode(mobile: String?, smsType: String?): Observable<String> {
        return createService().getSmsCode(mobile, smsType).compose(
            RxScheduler.io_main()
        )
    }

    override fun getSmsCodeAfterLogin(mobile: String?, smsType: String?): Observable<String> {
        return createService().getSmsCodeAfterLogin(mobile, smsType).compose(
            RxScheduler.io_main()
        )
    }

    override fun register(params: ReqRegister): Observable<Token> {
        return createService().register(params).compose(RxScheduler.io_main())
    }

    override fun login(params: ReqLogin): Observable<Token> {
        return createService().login(params).compose(RxScheduler.io_main())
    }

    override fun oneKeyLogin(params: OneKeyLoginParam): Observable<Token> {
        return createService().oneKeyLogin(params).compose(RxScheduler.io_main())
    }

    /**
     * Reuses ReqLogin, the same body type as password login, but posts it to the SMS login
     * endpoint.
     */
    override fun loginSms(params: ReqLogin): Observable<Token> {
        return createService().loginSms(params).compose(RxScheduler.io_main())
    }

    override fun modifyPassword(params: ReqModifyPassword): Observable<String> {
        return createService().modifyPassword(params).compose(
            RxScheduler.io_main()
        )
    }

    override fun resetPassword(params: ReqResetPassword): Observable<String> {
        return createService().resetPassword(params).compose(RxScheduler.io_main())
    }

    override fun logout(): Observable<String> {
        return createService().logout().compose(RxScheduler.io_main())
    }

    /**
     * Emits Any because the response body is not mapped to a specific type.
     */
    override fun logOff(): Observable<Any> {
        return createService().logOff().compose(RxScheduler.io_main())
    }

    override fun refreshToken(): Observable<Token> {
        return createService().refreshToken().compose(RxScheduler.io_main())
    }

    override fun getProfile(): Observable<User> {
        return createService().getProfile().compose(RxScheduler.io_main())
    }

    override fun modifyProfile(params: User): Observable<User> {
        return createService().modifyProfile(params).compose(RxScheduler.io_main())
    }

    override fun bindPushDevice(params: ReqBindPushDevice): Observable<String> {
        return createService().bindPushDevice(params).compose(RxScheduler.io_main())
    }

    /**
     * Kotlin overrides inherit the interface's default arguments, so UserApi.getDoctorMenus() with
     * no arguments sends positionMark doctorWorkBench and type 2.
     */
    override fun getDoctorMenus(positionMark: String, type: Int): Observable<List<DoctorMenu>> {
        return createService().getDoctorMenus(positionMark, type).compose(RxScheduler.io_main())
    }

    /**
     * Retrofit expands the list into one easemobIds parameter per element, e.g. [a, b] becomes
     * easemobIds=a&easemobIds=b.
     */
    override fun getEaseUsers(easeIds: List<String>): Observable<BasePageEntity<RemoteEaseUser>> {
        return createService().getEaseUsers(easeIds).compose(RxScheduler.io_main())
    }
}
