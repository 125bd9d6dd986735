/*
 * Defines the account operations the domain layer calls, each as a suspend function. They return a
 * Resource instead of a Retrofit Response, so callers handle success, error and invalid-token
 * outcomes without touching HTTP types.
 */
package authdomain

import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.domain.auth.request.LogInRequest
import app.vivo.care.domain.auth.request.RegisterRequest
import app.vivo.care.domain.profile.ChangePasswordRequest
import app.vivo.care.domain.profile.ProfileModel
import app.vivo.care.domain.profile.ProfileResponse
import base.Payload
import resource.Resource

interface AuthRepository {
    suspend fun register(request: RegisterRequest): Resource<UserResponse>
    suspend fun login(request: LogInRequest): Resource<UserResponse>
    suspend fun forgetPassword(request: LogInRequest): Resource<Payload>
    suspend fun changePassword(request: ChangePasswordRequest): Resource<Payload>
    suspend fun getProfile(): Resource<ProfileResponse>
    suspend fun updateProfile(request: ProfileModel): Resource<ProfileResponse>
}
