/*
 * Declares the account and profile endpoints as suspend functions that Retrofit turns into HTTP
 * calls. Each returns the raw Response rather than the body, so safeCall in BaseRemoteDataSource
 * can still read the status code and the error body.
 */
package auth

import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.domain.auth.request.LogInRequest
import app.vivo.care.domain.auth.request.RegisterRequest
import app.vivo.care.domain.profile.ChangePasswordRequest
import app.vivo.care.domain.profile.ProfileModel
import app.vivo.care.domain.profile.ProfileResponse
import base.Payload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The backend's account calls.
 */
interface AuthServices {
    @POST("auth/register") suspend fun register(@Body request: RegisterRequest): Response<UserResponse>
    @POST("auth/login") suspend fun login(@Body request: LogInRequest): Response<UserResponse>
    /**
     * The password-reset request sends the same LogInRequest body that login sends.
     */
    @POST("auth/forget-password") suspend fun forgetPassword(@Body request: LogInRequest): Response<Payload>
    @POST("profile/change-password") suspend fun changePassword(@Body request: ChangePasswordRequest): Response<Payload>
    @GET("profile") suspend fun getProfile(): Response<ProfileResponse>
    /**
     * Updating the profile posts to the same path that getProfile reads.
     */
    @POST("profile") suspend fun updateProfile(@Body request: ProfileModel): Response<ProfileResponse>
}
