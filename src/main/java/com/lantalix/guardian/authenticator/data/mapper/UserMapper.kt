/*
 * Maps user API responses either to a plain ApiResult or to a list of AuthHistory entries built
 * from the paged history data. Only the list converter catches exceptions.
 */
package com.lantalix.guardian.authenticator.data.mapper

import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthHistoryResponse
import com.lantalix.guardian.authenticator.domain.common.fullDateToDateTime
import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory

import java.util.ArrayList

object UserMapper {
    fun mapperToApiResult(apiResponse: ApiResponse): ApiResult {
        return ApiResult(
            rtCode = apiResponse.rtCode
        )
    }

    fun mapperToAuthHistory(listResponse: AuthHistoryResponse): ArrayList<AuthHistory>{
        // Every entry stores item.status as authResult and copies the same page.last flag. If page
        // is null, the first item throws before anything is added, so the catch returns an empty
        // list. If fullDateToDateTime throws on a later item, the entries already added are
        // returned.
        val arrayList = ArrayList<AuthHistory>()

        return@mapperToAuthHistory try {
            if (listResponse.data != null){
                if (listResponse.data!!.size > 0) {
                    for (item in listResponse.data!!) {
                        arrayList.add(
                            AuthHistory(
                                seq = item.seq,
                                clientName = item.clientName,
                                authResult = item.status,
                                platform = item.platform,
                                authDate = item.regDt.fullDateToDateTime(),
                                last = listResponse.page!!.last
                            )
                        )
                    }
                }
            }

            arrayList
        }catch (e: Exception){ arrayList }
    }
}
