/*
 * Remote calls for sign-up, login, password and profile actions. Each method passes its
 * AuthServices call to safeCall from BaseRemoteDataSource and returns whatever safeCall returns.
 */
package auth

import app.vivo.care.domain.auth.request.LogInRequest
import app.vivo.care.domain.auth.request.RegisterRequest
import app.vivo.care.domain.profile.ChangePasswordRequest
import app.vivo.care.domain.profile.ProfileModel
import base.BaseRemoteDataSource

class AuthRemoteDataSource(private val apiService: AuthServices) : BaseRemoteDataSource() {
    /**
     * The return types are inferred from safeCall, so they follow that method rather than being
     * declared here.
     */
    suspend fun register(request: RegisterRequest) = safeCall { apiService.register(request) }
    suspend fun login(request: LogInRequest) = safeCall { apiService.login(request) }
    suspend fun forgetPassword(request: LogInRequest) = safeCall { apiService.forgetPassword(request) }
    suspend fun changePassword(request: ChangePasswordRequest) = safeCall { apiService.changePassword(request) }
    suspend fun getProfile() = safeCall { apiService.getProfile() }
    suspend fun updateProfile(request: ProfileModel) = safeCall { apiService.updateProfile(request) }
}
