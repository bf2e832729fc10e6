package com.meldero.callrecorder.enterprice.interfaces;

/**
 * Pairs one visit with its position, a total count and a state. The setters do not check that
 * position lies within total.
 */
public class IVisitHelper$VisitBundle {
    private int position;
    private IVisitHelper$Visit visit;
    private int total;
    private int state;

    public int getTotal() {
        return total;
    }

    public IVisitHelper$Visit getVisit() {
        return visit;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVisit(IVisitHelper$Visit visit) {
        this.visit = visit;
    }

}
