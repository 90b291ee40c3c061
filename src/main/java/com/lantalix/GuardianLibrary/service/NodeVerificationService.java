/*
 * Keeps a process-wide, in-memory list of verification entries, each pairing a channel key with a
 * data string. PushService adds an entry when one push arrives, and later asks isVerification
 * whether another push carries the same key and data. Entries two or more whole days old are
 * dropped, but only when a new entry is added.
 */
package com.lantalix.GuardianLibrary.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class NodeVerificationService {
    private static final int NODE_REMOVE_DAY = 1;

    private List<VerificationNode> mVerificationNodes = new ArrayList<>();

    public static NodeVerificationService getInstance(){
        return  NodeVerificationService.LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final NodeVerificationService INSTANCE = new NodeVerificationService();
    }

    /**
     * An existing entry with the same key gets its data replaced instead of a duplicate being
     * added. Its saveDate keeps its first value, so replacing the data does not extend the entry's
     * lifetime.
     */
    public void addVerificationModel(String targetChannelKey, String data){
        removeVerificationModelByDate();
        boolean isExist = false;
        for(VerificationNode model: mVerificationNodes){
            if (model.targetChannelKey.equals(targetChannelKey)){
                isExist = true;
                model.data = data;
                break;
            }
        }

        if(!isExist){
            mVerificationNodes.add(new VerificationNode(targetChannelKey, data));
        }
    }

    /**
     * Needs an exact match of both key and data. It does not purge old entries first, so expired
     * ones still match until the next add.
     */
    public boolean isVerification(String targetChannelKey, String data){
        boolean isAccess = false;

        for(VerificationNode model:mVerificationNodes){
            if(model.targetChannelKey.equals(targetChannelKey) && model.data.equals(data)){
                isAccess = true;
                break;
            }
        }

        return isAccess;
    }

    private void removeVerificationModelByDate(){
        if(mVerificationNodes.size() == 0) return;

        Iterator<VerificationNode> iterator = mVerificationNodes.iterator();
        while (iterator.hasNext()){
            NodeVerificationService.VerificationNode verificationNode = iterator.next();
            // Age is counted in whole days by integer division: 47 hours gives 1 and is kept, 48
            // hours gives 2 and is removed. Math.abs means entries dated two or more days in the
            // future are removed too.
            if(Math.abs((new Date().getTime() - verificationNode.saveDate.getTime())  / (24 * 60 * 60 * 1000)) > NODE_REMOVE_DAY) iterator.remove();
        }
    }

    private class VerificationNode {
        String targetChannelKey;
        String data;
        Date saveDate;
        String grpKey;
        String grpName;
        String deviceID;
        String macAddr;
        String bthAddr;
        String audioMode;

        public VerificationNode(String targetChannelKey, String data){
            this.targetChannelKey = targetChannelKey;
            this.data = data;
            this.saveDate = new Date();
        }

        /**
         * Leaves targetChannelKey and data null; addVerificationModel builds entries with the
         * two-argument constructor instead.
         */
        public VerificationNode(String grpKey, String grpName, String deviceID, String macAddr, String bthAddr, String audioMode) {
            this.grpKey = grpKey;
            this.grpName = grpName;
            this.deviceID = deviceID;
            this.macAddr = macAddr;
            this.bthAddr = bthAddr;
            this.audioMode = audioMode;
            this.saveDate = new Date();
        }
    }

}
