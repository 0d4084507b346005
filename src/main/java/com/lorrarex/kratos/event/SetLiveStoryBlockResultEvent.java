/*
 * Carries one isAdd flag, set in the constructor and never changed afterward.
 */
package com.lorrarex.kratos.event;

/*description:设置直播故事屏蔽结果
*/
public class SetLiveStoryBlockResultEvent {
    private boolean isAdd;

    public SetLiveStoryBlockResultEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
