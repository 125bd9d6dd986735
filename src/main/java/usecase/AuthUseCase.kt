/*
 * Wraps auth and profile repository calls in cold Flows that emit Resource.Loading first and then
 * the repository's Resource result. Register and login also store the returned user through
 * UserLocalUseCase on Success. flowOn moves each flow body, including the repository call and the
 * local save, to Dispatchers.IO, while the collector keeps its own context. Nothing runs until a
 * flow is collected, and each collection repeats the call.
 */
package usecase

import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.domain.auth.request.LogInRequest
import app.vivo.care.domain.auth.request.RegisterRequest
import app.vivo.care.domain.profile.ChangePasswordRequest
import app.vivo.care.domain.profile.ProfileModel
import app.vivo.care.domain.profile.ProfileResponse
import base.Payload
import resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import authdomain.AuthRepository

class AuthUseCase(
    private val repository: AuthRepository,
    private val userLocalUseCase: UserLocalUseCase
) {

    private val TAG: String = "AuthUseCase"

    fun register(request: RegisterRequest): Flow<Resource<UserResponse>> = flow {
        emit(Resource.Loading)

        val data = repository.register(request)

        when (data) {
            is Resource.Success -> {
                // The save call returns before the Success is emitted, so the collector receives
                // the result only after saving; results other than Success skip the save.
                userLocalUseCase.save(data.data)
            }
            else -> {}
        }

        emit(data)
    }.flowOn(Dispatchers.IO)

    fun login(request: LogInRequest): Flow<Resource<UserResponse>> = flow {
        emit(Resource.Loading)

        val data = repository.login(request)

        when (data) {
            is Resource.Success -> {
                // Same rule as register: only a Success result is stored locally.
                userLocalUseCase.save(data.data)
            }
            else -> {}
        }

        emit(data)
    }.flowOn(Dispatchers.IO)

    fun forgetPassword(request: LogInRequest): Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val data = repository.forgetPassword(request)

        emit(data)
    }.flowOn(Dispatchers.IO)

    fun changePassword(request: ChangePasswordRequest): Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val data = repository.changePassword(request)

        emit(data)
    }.flowOn(Dispatchers.IO)

    fun getProfile(): Flow<Resource<ProfileResponse>> = flow {
        emit(Resource.Loading)
        val data = repository.getProfile()

        emit(data)
    }.flowOn(Dispatchers.IO)

    fun updateProfile(
        profileModel: ProfileModel
    ): Flow<Resource<ProfileResponse>> = flow {
        emit(Resource.Loading)
        val data = repository.updateProfile(profileModel)

        emit(data)
    }.flowOn(Dispatchers.IO)

}
