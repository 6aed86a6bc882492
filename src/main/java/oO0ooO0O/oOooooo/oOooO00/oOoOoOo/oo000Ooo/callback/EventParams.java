package oO0ooO0O.oOooooo.oOooO00.oOoOoOo.oo000Ooo.callback;

public class EventParams {

    public boolean video;
    public boolean ad;
}
