/*
 * Builds the user info model from the get-user-info response, replacing absent values with fixed
 * defaults so that most model fields are filled even when the response leaves them out.
 */
package com.aldetix.jingtu.data.mapper.both

import com.aldetix.jingtu.data.dto.response.login.GetUserInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import javax.inject.Inject

class GetUserInfoResp2UserInfoModelMapper @Inject constructor() :
    Mapper<GetUserInfoResp, UserInfoModel> {
    override fun map(input: GetUserInfoResp): UserInfoModel {
        return convert2Model(input)
    }

    /**
     * isPrivateGm is true only when isGm is exactly the string "0". isOfficialGm is true when
     * officialGmLevel is above 0, so level 2 gives true, and a null userAuth reads as level 0 and
     * gives false.
     */
    private fun convert2Model(resp: GetUserInfoResp): UserInfoModel {
        // Missing strings become empty. When userAuth is missing, every level and maxAiNum read as
        // 0 while maxRoleNum falls back to 5. Fields such as usrMsiDays, usrOnlineGift and
        // usrOnlineNum pass through with no default.
        return UserInfoModel(
            id = resp.usrId ?: "",
            area = resp.usrArea ?: "",
            phone = resp.usrMobileno ?: "",
            nickName = resp.usrNickName ?: "",
            sex = resp.usrSex?.toInt() ?: 0,
            wechatNickName = resp.wechatNickName ?: "",
            qqNickName = resp.qqNickName ?: "",
            headUri = resp.usrHead ?: "",
            gmHeadUri = resp.gmHead ?: "",
            imToken = resp.usrTxSig ?: "",
            maxRoleNum = resp.userAuth?.authRolNum ?: 5,
            isPrivateGm = resp.isGm == "0",
            isOfficialGm = (resp.userAuth?.officialGmLevel ?: 0) > 0,
            busLevel = resp.userAuth?.busLevel ?: 0,
            officialGmLevel = resp.userAuth?.officialGmLevel ?: 0,
            privateGmLevel = resp.userAuth?.privateGmLevel ?: 0,
            usrHeadLevel = resp.userAuth?.usrHeadLevel ?: 0,
            usrMsiId = resp.usrMsiId ?: "",
            usrBirthday = resp.usrBirthday ?: "",
            usrMsiDays = resp.usrMsiDays,
            usrMsiDate = resp.usrMsiDate ?: "20230101",
            msiProvinceCode = resp.msiProvinceCode ?: "",
            msiCityCode = resp.msiCityCode ?: "",
            usrOnlineGift = resp.usrOnlineGift,
            usrOfficialNum = resp.usrOfficialNum,
            usrOnlineNum = resp.usrOnlineNum,
            msiName = resp.msiName ?: "",
            maxAiNum = resp.userAuth?.authAiNum ?: 0,
            usrChannel = resp.usrChannel ?: "",
            isPublicShop = resp.isPublicShop,
            usrLabel = resp.usrLabel ?: "",
            usrDesc = resp.usrDesc ?: "",
        )
    }
}
