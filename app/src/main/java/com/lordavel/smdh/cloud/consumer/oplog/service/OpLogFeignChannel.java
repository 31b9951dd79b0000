/*
 * Builds one operation-log entry from a title, a description, optional bill details and ids, and
 * sends it to the log service through OpLogFeign as a one-element list. The nested thread class
 * makes the same Feign call inside run(), while logging calls the client on the caller's thread.
 */
package com.lordavel.smdh.cloud.consumer.oplog.service;

import com.lordavel.smdh.api.oplog.api.OpLogChannel;
import com.lordavel.smdh.cloud.consumer.oplog.feign.OpLogFeign;
import com.lordavel.smdh.entity.log.Log;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Title: OpLogFeignChannel
 * @Description: 通过 OpLogFeign 发送操作日志
 */
@Component("opLogFeignChannel")
public class OpLogFeignChannel implements OpLogChannel {

    public static class OpLogFeignThread extends Thread{
        ArrayList<Log> logList;
        OpLogFeign opLogFeign;
        public OpLogFeignThread(ArrayList<Log> logList, OpLogFeign opLogFeign){
            this.logList=logList;
            this.opLogFeign=opLogFeign;
        }

        @Override
        public void run() {
            // Sends the list given at construction and discards the int result.
            this.opLogFeign.logging(logList);
        }
    }

    @Autowired
    private OpLogFeign opLogFeign;

    public void logging(String title, String logDesc, String[] billInfo, String enterpriseId, String operatorId) {
        Log log=new Log();
        //设置日志标题
        log.setTitle(title);
        //设置企业信息
        log.setEnterpriseId(enterpriseId);
        //设置操作ID
        if (null != operatorId){
            // Integer.valueOf throws NumberFormatException for a non-numeric id, and a null id
            // leaves createBy unset.
            log.setCreateBy(Integer.valueOf(operatorId));
        }
        //单据信息：0-单据ID，1-单据类型，2-单据编号
        if (null!=billInfo){
            // billInfo must have at least three entries, or this block throws
            // ArrayIndexOutOfBoundsException.
            log.setBillId(billInfo[0]);
            log.setBillType(billInfo[1]);
            if (null==logDesc){
                logDesc="单据编号："+billInfo[2];
            }else {
                // For example, billInfo[2]="B01" and logDesc "done" give "单据编号：B01  done".
                logDesc="单据编号："+billInfo[2]+"  "+logDesc;
            }
        }
        //设置描述
        log.setLogDesc(logDesc);
        //设置日志类型
        log.setType("1");
        //构建实体对象集合
        ArrayList<Log> logList=new ArrayList<>();
        logList.add(log);
        // The returned int is ignored, so a fallback result of 0 goes unnoticed.
        opLogFeign.logging(logList);
    }
}
