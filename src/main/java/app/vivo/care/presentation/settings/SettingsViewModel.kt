/*
 * Sends a splash request carrying the locally stored push token and posts each result to the
 * inherited actionFlow.
 */
package app.vivo.care.presentation.settings

import android.util.Log

import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.vivo.care.domain.splash.SplashRequest

import usecase.HomeUseCase

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import usecase.AuthUseCase
import usecase.UserLocalUseCase

class SettingsViewModel(
    val userLocalUseCase: UserLocalUseCase,
    private val homeUseCase: HomeUseCase,
    private val useCase: AuthUseCase
) : BaseViewModel() {

    private val tag = "SettingsViewModel"

    fun callSplash() {

        // The token is read from local storage under "firebase_token". The request is sent even
        // when the token is null or empty.
        val request = SplashRequest(
            firebase_token = userLocalUseCase.getString("firebase_token")
        )

        // The push token itself is not written to the log
        Log.d(tag, "callSplash: token ${if (request.firebase_token.isNullOrEmpty()) "missing" else "present"}")
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        homeUseCase.splash(request).onEach { actionFlow.value = it }.launchIn(viewModelScope)
    }

}
