/*
 * A measure result that carries no content. Size and count are 0, onUpdate and the two private
 * helpers do nothing, and getMap returns EmptyKeyMap.INSTANCE. Both constructor branches assign
 * the same map, so kind only records the value passed in.
 */
package unnamed;

import java.util.Map;

public final class MapSource implements MeasureResult {
    public final EmptyKeyMap map;
    public final int kind;



    private  void resetState(){

    }

    private  void releaseState(){

    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public  void onUpdate() {

    }

    @Override
    public  Map getMap() {
        return map;
    }

    public MapSource(int kind) {
        this.kind = kind;
        switch(this.kind) {
            case 1:
              this.map = EmptyKeyMap.INSTANCE;
                this.map.getClass();
                return;
            default:
                this.map = EmptyKeyMap.INSTANCE;
                this.map.getClass();
                return;
        }

    }
}
