/*
 * Holds the state of the site link list screen. It fetches an auth token, then loads either the
 * user's linked sites or a search by client name, and publishes the results through LiveData. A
 * successful load replaces itemList. An empty result is reported as an action event instead,
 * NotData for the full list and NotSearchData for a search, so the list already shown stays in
 * place. clientName holds the search text, and isSearch toggles the search bar.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.GetMyLinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.GetSearchLinkSiteUseCase
import kotlinx.coroutines.launch

class SiteLinkListViewModel(
    private val getMyLinkSiteUseCase: GetMyLinkSiteUseCase,
    private val getSearchLinkSiteUseCase: GetSearchLinkSiteUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase) :
    ViewModel() {

    private val _itemList = MutableLiveData<ArrayList<SiteInfo>>()
    private val _action = MutableLiveData<SiteListAction>()
    private val _searchAction = MutableLiveData<SiteSearchAction>()
    val itemList: LiveData<ArrayList<SiteInfo>> get() = _itemList
    val action: LiveData<SiteListAction> get() = _action
    val searchAction: LiveData<SiteSearchAction> get() = _searchAction

    var isSearch: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val clientName = MutableLiveData<String>()

    /**
     * 이용 가능한 서비스 리스트 정보 가져오기
     */
    fun getSiteList() {
        // viewModelScope runs on the main dispatcher, so the results can be set with value
        // directly; the token is read first and then passed to the list request.
        viewModelScope.launch {
            val authToken = getAuthTokenUseCase()
            val arrayList = getMyLinkSiteUseCase(authToken)

            if (!arrayList.isEmpty()) {
                if (arrayList.size > 0) {
                    _itemList.value = arrayList
                } else {
                    _action.value = SiteListAction.NotData
                }
            } else {
                _action.value = SiteListAction.NotData
            }
        }
    }

    fun onBackPress() {
        _action.postValue(SiteListAction.BackPress)
    }

    fun openSearchBar() {
        isSearch.postValue(true)
    }

    fun closeSearchBar() {
        isSearch.postValue(false)
    }

    fun goSearch() {
        // Null and "" both count as empty and emit TextEmpty without starting a request; text made
        // only of spaces is not empty and goes to the search.
        if (clientName.value.isNullOrEmpty()) {
            _searchAction.postValue(SiteSearchAction.TextEmpty)
            return
        }

        viewModelScope.launch {
            val authToken = getAuthTokenUseCase()
            val arrayList = getSearchLinkSiteUseCase(authToken, clientName.value!!)

            if (!arrayList.isEmpty()) {
                if (arrayList.size > 0) {
                    // On a hit, the search bar is closed and the query is cleared before the list
                    // is replaced, so the next time the bar opens the field is empty.
                    closeSearchBar()
                    clientName.value = ""
                    _itemList.value = arrayList
                } else {
                    _searchAction.postValue(SiteSearchAction.NotSearchData)
                }
            } else {
                _searchAction.postValue(SiteSearchAction.NotSearchData)
            }
        }
    }

    sealed class SiteListAction {
        object NotAuthToken : SiteListAction()

        object NotData : SiteListAction()

        object BackPress : SiteListAction()
    }

    sealed class SiteSearchAction {

        object TextEmpty : SiteSearchAction()

        object NotSearchData : SiteSearchAction()
    }
}
