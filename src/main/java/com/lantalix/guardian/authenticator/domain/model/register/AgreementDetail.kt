/*
 * Holds a single record of twelve mutable, nullable fields, among them title, content, lang and
 * the client and registering-user details.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class AgreementDetail(
    var seq: Int?,
    var title: String?,
    var content: String?,
    var type: String?,
    var lang: String?,
    var useStatus: String?,
    var regUserKey: String?,
    var regDt: String?,
    var clientKey: String?,
    var clientName: String?,
    var regUserName: String?,
    var subCltBhv: String?
)
