/*
 * Loads the About content and holds it for the screen: init starts the use case flow in
 * viewModelScope and copies every emission into responseState, which starts as Idle. The fragment
 * collects that state and calls updateModel on Success, which stores the response and pushes its
 * list and team entries into the two adapters kept here.
 */
package app.vivo.care.presentation.settings.aboutUs

import aboutlist.AboutListAdapter
import aboutteam.AboutTeamAdapter
import androidx.lifecycle.viewModelScope
import app.vivo.care.domain.about.AboutResponse
import app.base.BaseViewModel
import usecase.HomeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Resource
import usecase.UserLocalUseCase

class AboutViewModel(
    private val userLocalUseCase: UserLocalUseCase,
    private val useCase: HomeUseCase
) : BaseViewModel() {
    private val tag = "AboutViewModel"
    val listAdapter = AboutListAdapter()
    val teamAdapter = AboutTeamAdapter()
    var model = AboutResponse()
        private set
    val responseState = MutableStateFlow<Resource<AboutResponse>>(Resource.Idle)

    init {
        useCase.about().onEach {
            responseState.value = it
        }.launchIn(viewModelScope)
    }

    fun updateModel(model: AboutResponse) {
        this.model = model
        listAdapter.submitItems(model.data.list)
        teamAdapter.submitItems(model.data.team)
        // data binding property id
        notifyPropertyChanged(6)
    }
}
