/*
 * Keeps the home screen's state in LiveData fields and fills it from HomeRepository and from the
 * VPN provider that RouterCenter returns. getOperationData must run first: it builds the list of
 * operation cards that changeVPNStatus and strengtheningOperation later change in place and post
 * again. After a change, most list updates are also saved through
 * HomeRepository.setHomeOperationList, so the next getOperationData can restore each card's flags.
 * startScan runs the device scan and holds back its result until isNumberWhite becomes true.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import com.android.common_base.bean.AppProcessInfoBean
import com.android.common_base.util.FileUtil
import com.android.module_router.RouterCenter
import com.android.module_router.path.VPNModuleRouter
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.model.IVPNProvider
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.HomeMoreOperationItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository
import kotlinx.coroutines.delay

class HomeViewModel:BaseViewModel() {

    /**
     * startScan resets this to false and then polls until it is true again. Nothing in this class
     * sets it back to true, so it must be set from outside.
     */
    var isNumberWhite = false

    var isShowOpenVPNTips = MutableLiveData(false)

    var scanMemoryFinish = MutableLiveData(false)

    var scanFinish = MutableLiveData(false)

    val operationDataList: MutableLiveData<MutableList<HomeMoreOperationItemBean>> by lazy {
        MutableLiveData<MutableList<HomeMoreOperationItemBean>>()
    }

    val allRuntimeAppProcessList:MutableLiveData<MutableList<AppProcessInfoBean>> by lazy {
        MutableLiveData<MutableList<AppProcessInfoBean>>()
    }

    var usedStorageText = MutableLiveData<String>()

    var usedStoragePercent = MutableLiveData<Int>(0)

    var totalMemory = MutableLiveData<Double>()



    /**
     * Changes the VPN card's logo and its highlight flag inside the current list, then posts the
     * same list so that observers redraw. If the list has not been built yet, nothing changes and
     * a null value is posted.
     */
    fun changeVPNStatus(){
        launch {
            io {
                val iVpnProvider = RouterCenter.navigate(VPNModuleRouter.VPN_PROVIDER) as IVPNProvider
                val vpnConnectNodeInfo = iVpnProvider.getVPNConnectNodeInfo()
               operationDataList.value?.forEach {
                    if (it.type == HomeConst.TYPE_VPN){
                        it.imgUrl = vpnConnectNodeInfo.logo
                        it.strengthening = !vpnConnectNodeInfo.isConnect
                    }
               }
                operationDataList.postValue(operationDataList.value)
            }
        }
    }

    fun checkShowOpenVPNTips(){
        launch {
            io {
                // Shows the VPN tip one second after the call, not at once.
                delay(1000)
                isShowOpenVPNTips.postValue(true)
            }
        }
    }

    fun getAllFile(){
        launch {
            io {
                HomeRepository.getAllFile()
            }
        }


    }

    /**
     * The cards are built in a fixed order, and strengtheningOperation depends on that order: its
     * random picks use indices 0 to 3, which are phone boost, power saving, phone cooler and
     * duplicate files. Only those four get the water text and title. Smart clean and VPN use the
     * shorter constructor.
     */
    fun getOperationData(context: Context){
        val dataList = mutableListOf<HomeMoreOperationItemBean>()

        dataList.add( HomeMoreOperationItemBean(HomeConst.TYPE_PHONE_BOOST,R.drawable.icon_phone_boost,context.getString(R.string.home_operation_phone_boost_title),context.getString(R.string.home_operation_phone_boost_describe),false,false,
            context.getString(R.string.home_water_useless_files_text),context.getString(R.string.home_water_useless_files_title)))

        dataList.add( HomeMoreOperationItemBean(HomeConst.TYPE_POWER_SAVING,R.drawable.icon_power_saving,context.getString(R.string.home_operation_power_saving_title),context.getString(
            R.string.home_operation_power_saving_describe),false,false,
            context.getString(R.string.home_water_battery_drain_text),context.getString(R.string.home_water_battery_drain_title)))

        dataList.add( HomeMoreOperationItemBean(HomeConst.TYPE_PHONE_COOLER,R.drawable.icon_phone_cooler,context.getString(R.string.home_operation_phone_cooler_title),
            context.getString(R.string.home_operation_phone_cooler_describe),false,false,
            context.getString(R.string.home_water_cpu_temp_text),context.getString(R.string.home_water_cpu_temp_title)
        ))

        dataList.add( HomeMoreOperationItemBean(HomeConst.TYPE_DUPLICATE_FILES,R.drawable.icon_duplicate_file,context.getString(R.string.home_operation_duplicate_file_title),context.getString(
            R.string.home_operation_duplicate_file_describe),false,false,
            context.getString(R.string.home_water_duplicate_file_text),context.getString(R.string.home_water_duplicate_file_title)
        ))

        dataList.add( HomeMoreOperationItemBean(HomeConst.TYPE_SMART_CLEAN,R.drawable.icon_smart_clean,context.getString(R.string.home_operation_smart_clean_title),context.getString(
            R.string.home_operation_smart_clean_describe),false,false))

        dataList.add( HomeMoreOperationItemBean(HomeConst.TYPE_VPN,R.drawable.home_icon_main_node_logo_hk,context.getString(R.string.home_operation_vpn_title),context.getString(R.string.home_operation_vpn_describe),false,false))

        // Saved flags are matched to the new cards by type. A saved type with no card here is
        // ignored, and a card with no saved match keeps false for both flags.
        val homeOperationList = HomeRepository.getHomeOperationList()
        dataList.forEach {item->
            homeOperationList.forEach {
                if (item.type == it.type){
                    item.strengthening = it.strengthening
                    item.isShowAnim = it.isShowAnim
                }
            }
        }

         // This sets the value directly rather than posting it, so the call needs the main thread.
         // The merged list is then saved.
         operationDataList.value = dataList
         HomeRepository.setHomeOperationList(dataList)
    }

    fun isStrengthening():Boolean{
        // The window is 1000 * 60 * 30 = 1,800,000 ms (30 minutes). For example, if the last
        // highlight was 1,900,000 ms ago, this returns true and a new random highlight is allowed.
        return  (System.currentTimeMillis() - HomeRepository.lastTimeStrengtheningTime) > 1000 * 60 * 30
    }

    fun startScan(packageManager: PackageManager){
        launch {
            // Observers see false before the background work starts, so an earlier finished state
            // is cleared.
            scanMemoryFinish.postValue(false)
            io {
                isNumberWhite = false
                val allRunningAppProcesses = HomeRepository.getAllRunningAppProcesses(packageManager)
                // This starts its own coroutine, so the storage text may arrive before or after
                // the scan result.
                getUsedStoragePercent()
                HomeRepository.getUselessFilesSize()
                // Wait until the number display is ready before reporting the scan result
                while (!isNumberWhite){
                    delay(500)
                }
                scanMemoryFinish.postValue(true)
                allRuntimeAppProcessList.postValue(allRunningAppProcesses.toMutableList())
            }
        }
    }

    /**
     * A new user gets every non-VPN card highlighted, plus the VPN card while it is not connected.
     * After that, the new-user flag is cleared and the time is recorded.
     */
    fun strengtheningOperation(){
        if (HomeRepository.isNewUser()){
            operationDataList.value?.forEach {
                if (it.type == HomeConst.TYPE_VPN){
                    val connectNodeInfo = (RouterCenter.navigate(VPNModuleRouter.VPN_PROVIDER) as IVPNProvider).getVPNConnectNodeInfo()
                    if (connectNodeInfo != null){
                        it.strengthening = !connectNodeInfo.isConnect
                    }
                }else{
                    it.strengthening = true
                }
                if (it.type == HomeConst.TYPE_PHONE_BOOST){
                    val uselessFilesSize = HomeRepository.uselessFilesSize
                    val gb = FileUtil.bytes2Gb(uselessFilesSize)
                    // bytes2Gb must be above 1 to show a size. For example, 2 gives "2G", while 1
                    // or less shows "Much".
                    it.waterText = if(gb>1) "${gb}G" else "Much"
                }
            }
            operationDataList.value?.let {
                operationDataList.postValue(it)
                HomeRepository.setHomeOperationList(it)
            }
            HomeRepository.setNewUserStatus(false)
            HomeRepository.lastTimeStrengtheningTime = System.currentTimeMillis()
        }else{
            // Outside the 30-minute window, the list is only posted again without changes.
            if (isStrengthening()){
                operationDataList.value?.forEach {
                    if (it.type == HomeConst.TYPE_VPN){
                        // When there is no node info, this skips the VPN card and leaves its flag
                        // as it was.
                        val connectNodeInfo = (RouterCenter.navigate(VPNModuleRouter.VPN_PROVIDER) as IVPNProvider).getVPNConnectNodeInfo()?:return@forEach
                        it.strengthening = !connectNodeInfo.isConnect
                    }else{
                        it.strengthening = false
                    }
                }
                val valueList = operationDataList.value
                if (valueList != null){
                    // Highlight two distinct random entries among the first four
                    val random = (0..3).random()
                    var random1 = (0..3).random()
                    while (random == random1){
                        random1 = (0..3).random()
                    }
                   valueList[random].strengthening = true
                    valueList[random1].strengthening = true
                    // Only the first pick gets its water text refreshed. If phone boost is chosen
                    // second, its text is not updated.
                    if (valueList[random].type == HomeConst.TYPE_PHONE_BOOST){
                        val uselessFilesSize = HomeRepository.uselessFilesSize
                        val gb = FileUtil.bytes2Gb(uselessFilesSize)
                        valueList[random].waterText = if(gb>1) "${gb}G" else "Much"
                    }
                }
                HomeRepository.lastTimeStrengtheningTime = System.currentTimeMillis()
                if (valueList != null){
                    operationDataList.postValue(valueList)
                    HomeRepository.setHomeOperationList(valueList)
                }
            }else{
                operationDataList.postValue(operationDataList.value)
            }
        }
    }

    fun updateOperationList(showList:MutableList<HomeMoreOperationItemBean>?){
        // A null list is ignored, so neither LiveData nor the repository is touched.
        if (showList == null) return
        operationDataList.postValue(showList)
        HomeRepository.setHomeOperationList(showList)
    }

    fun updateScanStatus(isFinish:Boolean){
        scanFinish.postValue(isFinish)
    }

    fun  getUsedStoragePercent(){
        launch {
            io {
                // toInt truncates both values. For example, 37.8 used and 128.0 total give
                // "37/128G".
                usedStorageText.postValue("${HomeRepository.getUsedStorage().toInt()}/${HomeRepository.getTotalStorage().toInt()}G")
                usedStoragePercent.postValue(HomeRepository.getUsedStoragePercent())
            }
        }
    }
}
