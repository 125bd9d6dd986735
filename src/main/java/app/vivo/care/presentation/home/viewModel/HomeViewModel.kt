/*
 * Holds the home screen's state and its two list adapters, which outlive any one fragment view.
 * Both callHome and callCategories collect the home use-case flow into homeState, with each
 * emission replacing the last.
 */
package app.vivo.care.presentation.home.viewModel

import androidx.lifecycle.viewModelScope

import app.vivo.care.domain.home.entity.HomeResponse
import app.vivo.care.domain.language.LanguageRequest

import app.base.BaseViewModel

import homeadapters.CategoryAdapter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import usecase.UserLocalUseCase

import resource.Resource

import serviceadapters.ServicesListAdapter

import usecase.HomeUseCase

class HomeViewModel(
    private val useCase: HomeUseCase,
    val userLocalUseCase: UserLocalUseCase
) : BaseViewModel() {
    private val tag = "HomeViewModel"

    /**
     * Created once per view model, so the adapters and their lists survive fragment recreation.
     */
    val adapter = CategoryAdapter()
    val adapterServices = ServicesListAdapter()

    /**
     * Starts as Idle, so collectors get a value before any request, and a late collector sees only
     * the latest Resource.
     */
    val homeState = MutableStateFlow<Resource<HomeResponse>>(Resource.Idle)

    fun callCategories() {
        useCase.home().onEach {
            homeState.value = it
        }.launchIn(viewModelScope)
    }

    fun callHome() {
        useCase.home().onEach {
            homeState.value = it
        }.launchIn(viewModelScope)
    }

    fun updateLanguage() {
        // The stored language is sent only when the local use case reports an update is needed.
        if (userLocalUseCase.isLanguageUpdateNeeded()) {
            useCase.updateLanguage(
                request = LanguageRequest(
                    userLocalUseCase.getString("language")
                )
            ).onEach {
            }.launchIn(viewModelScope)
        }
    }
}
