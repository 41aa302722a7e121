/*
 * A named Observable that pushes a typed event to its registered observers.
 */
package com.solverex.common.rmi;

import java.util.Observable;

/**
 * 用于发出一个事件，通知所有已注册的观察者。
 * 
 */
public class EventNotifier<T> extends Observable {
    public EventNotifier(String name) {
        _notifierName = name;
    }

    /**
     * 这个函数会调用观察者的{@link java.util.Observer#update(Observable, Object)} 方法
     * 
     * @see java.util.Observable#notifyObservers(Object)
     */
    public void raiseEvent(T event) {
        // Observable only notifies when its changed flag is set, and notifyObservers clears that
        // flag again, so each raiseEvent call needs its own setChanged.
        setChanged();
        notifyObservers(event);
    }
    
    public String name() {
        return _notifierName;
    }
    
    public boolean hasObserver() {
        return super.countObservers() > 0; 
    }

    private String _notifierName;
}
