/*
 * Declares the Retrofit contract for account and profile requests: SMS codes, register and login
 * variants that emit a Token, password change and reset, logout and log-off, token refresh,
 * profile read and update, push-device binding, workbench menus, and a lookup of users by chat
 * ids. Request objects are posted as @Body, and simple arguments go into the query string. UserApi
 * implements this interface by delegating each method to a Retrofit-built instance.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface UserService {

    /**
     * 发送验证码(未登录)
     */
    @GET("/dentist/user/getAuthCode")
    fun getSmsCode(@Query("mobile") mobile: String?, @Query("smsType") smsType: String?): Observable<String>

    /**
     * 发送验证码(登录)
     */
    @GET("/dentist/user/getAuthCodeAfterLogin")
    fun getSmsCodeAfterLogin(@Query("mobile") mobile: String?, @Query("smsType") smsType: String?): Observable<String>

    /**
     * 注册
     */
    @POST("/dentist/user/register")
    fun register(@Body params: ReqRegister): Observable<Token>

    /**
     * 登录
     */
    @POST("/dentist/user/login")
    fun login(@Body params: ReqLogin): Observable<Token>

    /**
     * 一键登录
     */
    @POST("/dentist/user/anon/oneKey/login")
    fun oneKeyLogin(@Body params: OneKeyLoginParam): Observable<Token>

    /**
     * 验证码登录
     */
    @POST("/dentist/user/sms/login")
    fun loginSms(@Body params: ReqLogin): Observable<Token>

    /**
     * 修改密码
     */
    @POST("/dentist/user/modifyPassword")
    fun modifyPassword(@Body params: ReqModifyPassword): Observable<String>

    /**
     * 找回密码
     */
    @POST("/dentist/user/anon/modifyPasswordAfterForget")
    fun resetPassword(@Body params: ReqResetPassword): Observable<String>

    /**
     * 退出登录
     */
    @POST("/dentist/user/logout")
    fun logout(): Observable<String>

    /**
     * 注销
     */
    @POST("/dentist/user/logoff")
    fun logOff(): Observable<Any>

    /**
     * 刷新token
     */
    @GET("/dentist/user/refreshToken")
    fun refreshToken(): Observable<Token>

    /**
     * 用户信息
     */
    @GET("/dentist/user/info")
    fun getProfile(): Observable<User>

    /**
     * 修改个人资料
     */
    @POST("/dentist/user/modifySelfInfo")
    fun modifyProfile(@Body params: User): Observable<User>

    /**
     * 绑定设备标识号到推送服务
     */
    @POST("/dentist/user/bandPushDevice")
    fun bindPushDevice(@Body params: ReqBindPushDevice): Observable<String>

    /**
     * 获取用户工作台菜单
     */
    @GET(value = "/dentist/menu/userMenuTreeList")
    fun getDoctorMenus(
        @Query("positionMark") positionMark: String = "doctorWorkBench",
        @Query("type") type: Int = 2
    ): Observable<List<DoctorMenu>>

    /**
     * 通过环信ID获取用户列表
     */
    @GET(value = "/dentist/user/getUserListByEasemobIds")
    fun getEaseUsers(@Query("easemobIds") easeIds: List<String>): Observable<BasePageEntity<RemoteEaseUser>>
}
