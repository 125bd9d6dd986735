/*
 * Fulfils AuthRepository by passing every call straight to the remote data source, with no
 * caching, mapping or added checks. Each return type is inferred from that data source, so it must
 * already yield the Resource types that AuthRepository declares, or the overrides would not match.
 */
package authdata

import app.vivo.care.domain.auth.request.LogInRequest
import app.vivo.care.domain.auth.request.RegisterRequest
import app.vivo.care.domain.profile.ChangePasswordRequest
import app.vivo.care.domain.profile.ProfileModel
import auth.AuthRemoteDataSource
import authdomain.AuthRepository

class AuthRepositoryImpl(private val remoteDataSource: AuthRemoteDataSource) : AuthRepository {
    override suspend fun register(request: RegisterRequest) = remoteDataSource.register(request)
    override suspend fun login(request: LogInRequest) = remoteDataSource.login(request)
    override suspend fun forgetPassword(request: LogInRequest) = remoteDataSource.forgetPassword(request)
    override suspend fun changePassword(request: ChangePasswordRequest) = remoteDataSource.changePassword(request)
    override suspend fun getProfile() = remoteDataSource.getProfile()
    override suspend fun updateProfile(request: ProfileModel) = remoteDataSource.updateProfile(request)
}
