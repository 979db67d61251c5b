/*
 * Runs each record through a Nutz Dao on an in-memory H2 database: tables created from the
 * annotations, records inserted, fetched back by key and their links loaded.
 */
package io.v.nutz.member.model;

import static org.junit.Assert.*;

import io.v.nutz.modules.models.Audit;
import io.v.nutz.modules.models.AuditState;
import io.v.nutz.sys.models.Sys_union;
import io.v.nutz.sys.models.Sys_unit;

import java.util.Date;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;
import org.junit.Test;
import org.nutz.dao.Chain;
import org.nutz.dao.Cnd;
import org.nutz.dao.Dao;
import org.nutz.dao.impl.NutDao;

public class MemberRecordsTest {

    private Dao dao;
    private AuditState state;

    @Before
    public void setUp() {
        JdbcDataSource ds = new JdbcDataSource();
        // H2 drops an in-memory database when its last connection closes; DB_CLOSE_DELAY=-1 keeps
        // it for the life of the JVM, so the tables survive between the Dao's separate
        // connections.
        ds.setURL("jdbc:h2:mem:member;DB_CLOSE_DELAY=-1");
        dao = new NutDao(ds);
        // Passing true to create drops any existing table first. Because the in-memory database is
        // shared across tests, each test therefore starts with empty tables.
        for (Class<?> c : new Class<?>[] {MemberApplyRecord.class, MemberChangeRecord.class,
                Audit.class, AuditState.class, Sys_unit.class, Sys_union.class})
            dao.create(c, true);
        // The audits "u1" and "s1" are the targets of the unionAuditId and schoolAuditId values
        // set in the tests below.
        dao.insert(new Audit().setId("u1"));
        dao.insert(new Audit().setId("s1"));
        // AuditState holds only its auto key, so it is seeded through a Chain
        dao.insert("audit_state", Chain.make("id", 7));
        // Fetched back so the tests can compare the loaded link against this stored row with
        // equals.
        state = dao.fetch(AuditState.class, 7);
    }

    @Test
    public void recordsMemberApplication() {
        MemberApplyRecord r = dao.insert(new MemberApplyRecord().setUnionId("n1").setUserId("p1")
                .setStateId(3).setApplyTime(new Date()).setMemberStates(1).setUnionAuditId("u1")
                .setSchoolAuditId("s1").setSignId("g1").setApplyFunMember(true));
        // The test sets no key, so the key must be filled in by the insert, and it must be 32
        // characters long.
        assertEquals(32, r.getId().length());
        // A round trip through the table must give back a record equal to the one inserted.
        assertEquals(r, dao.fetch(MemberApplyRecord.class, r.getId()));
    }

    @Test
    public void loadsMemberApplicationLinks() {
        MemberApplyRecord r = dao.insert(new MemberApplyRecord().setUnionAuditId("u1")
                .setSchoolAuditId("s1").setStateId(state.getId()));
        // fetchLinks is given no link pattern, and the assertions that follow expect every link of
        // the record to be loaded.
        r = dao.fetchLinks(dao.fetch(MemberApplyRecord.class, r.getId()), null);
        assertEquals("u1", r.getUnionAudit().getId());
        assertEquals("s1", r.getSchoolAudit().getId());
        assertEquals(state, r.getAuditState());

        // No school audit key is set here, so its link must load as null while the union audit
        // link still resolves.
        r = dao.insert(new MemberApplyRecord().setUnionAuditId("u1"));
        r = dao.fetchLinks(dao.fetch(MemberApplyRecord.class, r.getId()), null);
        assertEquals("u1", r.getUnionAudit().getId());
        assertNull(r.getSchoolAudit());
    }

    @Test
    public void recordsMemberChange() {
        MemberChangeRecord r = dao.insert(new MemberChangeRecord().setType(2).setUserId("p1")
                .setOriginUnitId("t1").setOriginUnionId("n1").setCurrentUnitId("t2")
                .setCurrentUnionId("n2").setRemark("moved").setApplyTime(new Date())
                .setApplyOrigin(1).setRecordMode(0).setStateId(3).setUnionAuditId("u1")
                .setSchoolAuditId("s1").setUpdateWelfareMember(false).setTaskId("k1"));
        assertEquals(32, r.getId().length());
        assertEquals(r, dao.fetch(MemberChangeRecord.class, r.getId()));
        // the change type sorts as a number
        dao.insert(new MemberChangeRecord().setType(10));
        // With types 2 and 10, a text column would sort "10" before "2"; asserting 2 comes first
        // shows the column is numeric.
        assertEquals(2, dao.query(MemberChangeRecord.class, Cnd.orderBy().asc("type")).get(0)
                .getType());
    }

    @Test
    public void loadsMemberChangeLinks() {
        // Units and unions are seeded here rather than in setUp, since only this test follows
        // those links.
        dao.insert(new Sys_unit().setId("t1"));
        dao.insert(new Sys_unit().setId("t2"));
        dao.insert(new Sys_union().setId("n1"));
        dao.insert(new Sys_union().setId("n2"));
        MemberChangeRecord r = dao.insert(new MemberChangeRecord().setOriginUnitId("t1")
                .setOriginUnionId("n1").setCurrentUnitId("t2").setCurrentUnionId("n2")
                .setStateId(state.getId()).setUnionAuditId("u1").setSchoolAuditId("s1"));
        // All seven links are loaded in a single call: three audit links and four unit and union
        // links.
        r = dao.fetchLinks(dao.fetch(MemberChangeRecord.class, r.getId()), null);
        assertEquals("u1", r.getUnionAudit().getId());
        assertEquals("s1", r.getSchoolAudit().getId());
        assertEquals(state, r.getAuditState());
        assertEquals("t1", r.getOriginUnit().getId());
        assertEquals("n1", r.getOriginUnion().getId());
        assertEquals("t2", r.getCurrentUnit().getId());
        assertEquals("n2", r.getCurrentUnion().getId());
    }
}
