/*
 * Mirrors AgreementDetail's fields, all nullable, but carries customizable in place of content,
 * regUserName and subCltBhv.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class AgreementList(
    var seq: Int?,
    var title: String?,
    var type: String?,
    var lang: String?,
    var useStatus: String?,
    var regUserKey: String?,
    var regDt: String?,
    var clientKey: String?,
    var clientName: String?,
    var customizable: String?
)
