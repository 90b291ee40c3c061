/*
 * Converts site-link responses into a plain API result, a list of SiteInfo and a SiteVerify, each
 * through a stateless function on one object. The list converter catches exceptions and returns a
 * partial list. The verify converter catches exceptions and returns a model carrying
 * GuardianRtCode.ERROR_CODE_EXCEPTION.
 */
package com.lantalix.guardian.authenticator.data.mapper

import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkInfoResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkVerifyResponse
import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.model.site.SiteVerify

import java.util.ArrayList

object SiteMapper {
    fun mapperToApiResult(siteLinkResponse: SiteLinkResponse): ApiResult {
        return ApiResult(
            rtCode = siteLinkResponse.rtCode
        )
    }

    fun mapperToSiteInfo(listResponse: SiteLinkInfoResponse): ArrayList<SiteInfo>{
        // The list is declared before the try, so the catch hands back the items added before a
        // failure. Null or empty data gives an empty list.
        val arrayList = ArrayList<SiteInfo>()

        return@mapperToSiteInfo try {
            if (listResponse.data != null){
                if (listResponse.data!!.size > 0) {
                    for (item in listResponse.data!!) {
                        arrayList.add(
                            SiteInfo(
                                seq = item.seq,
                                clientKey = item.clientKey,
                                clientName = item.clientName,
                                userStatus = item.userStatus,
                                clientExplain = item.clientExplain,
                                siteUrl = item.siteUrl,
                                isLink = item.isLink,
                                verifyType = item.verifyType
                            )
                        )
                    }
                }
            }

            arrayList
        }catch (e: Exception){ arrayList }
    }

    fun mapperToSiteVerify(response: SiteLinkVerifyResponse): SiteVerify{
        return@mapperToSiteVerify try {
            // On success, token!! throws if the token is null, so that case ends in the catch with
            // ERROR_CODE_EXCEPTION and an empty token. A non-success code keeps the server's
            // rtCode and sets an empty token.
            if (response.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS){
                SiteVerify(
                    rtCode = response.rtCode,
                    token = response.token!!
                )
            }else {
                SiteVerify(
                    rtCode = response.rtCode,
                    token = ""
                )
            }
        }catch (e: Exception){ SiteVerify(rtCode = GuardianRtCode.ERROR_CODE_EXCEPTION, token = "")}
    }
}
